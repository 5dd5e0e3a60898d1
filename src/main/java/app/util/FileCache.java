/*
 * Stores byte arrays as files in the app's private "config" directory and keeps that directory
 * under a size limit. getInstance caches one FileCache per directory path and process id. Each
 * FileCache owns a Store whose timestamps map, byte total and file count describe the files; an
 * IndexLoader thread fills these at first. write removes an overwritten file from the totals,
 * writes the bytes, then calls trackFile. trackFile evicts the files with the oldest recorded
 * times until the limits leave room, then records the new file.
 */
package app.util;

import android.content.Context;
import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class FileCache {

    /**
     * Keyed by absolute directory path, "_" and process id, so each process gets its own instance
     * per directory.
     */
    public static Map<String, FileCache> instances = new HashMap<String, FileCache>();

    public Store store;

    public FileCache(File inDir, long inMaxBytes, int inMaxFiles) {
        if (!inDir.exists()) {
            if (!inDir.mkdirs()) {
                throw new RuntimeException("can't make dirs in " + inDir.getAbsolutePath());
            }
        }
        final long maxBytes = inMaxBytes;
        final int maxFiles = inMaxFiles;
        store = new Store(inDir, maxBytes, maxFiles);
    }

    public static FileCache getInstance(Context inContext) {
        File dir = inContext.getDir("config", Context.MODE_PRIVATE);
        FileCache instance = instances.get(String.valueOf(dir.getAbsoluteFile() + "_" + Process.myPid()));
        if (instance == null) {
            // The limits are 50,000,000 bytes and Integer.MAX_VALUE files, so in practice the byte
            // limit is the one that evicts. The get and put keys are the same string, because
            // concatenating a File uses its path.
            instance = new FileCache(dir, 50 * 1000 * 1000, Integer.MAX_VALUE);
            instances.put(dir.getAbsolutePath() + "_" + Process.myPid(), instance);
        }
        return instance;
    }

    /**
     * Keeps the cache directory within a byte and file count limit,
     * deleting the least recently modified files first.
     */
    public static class Store {

        public File dir;
        public final long maxBytes;
        public final int maxFiles;
        public final Map<File, Long> timestamps;
        public final AtomicLong totalBytes;
        public final AtomicInteger fileCount;

        public Store(File inDir, long inMaxBytes, int inMaxFiles) {
            timestamps = Collections.synchronizedMap(new HashMap());
            dir = inDir;
            maxBytes = inMaxBytes;
            maxFiles = inMaxFiles;
            totalBytes = new AtomicLong();
            fileCount = new AtomicInteger();
            // The index thread runs alongside the caller. Until it finishes, the totals read zero
            // and timestamps may be partly filled; its final set calls then replace the totals.
            final Thread t = new Thread(new IndexLoader(this));
            t.start();
        }

        /**
         * Marks a key's file as just used, so evictOldest picks it last. The file need not exist;
         * a missing one is still entered into timestamps.
         */
        public final File touch(String inKey) {
            final File f = fileFor(inKey);
            final Long now = System.currentTimeMillis();
            f.setLastModified(now);
            timestamps.put(f, now);
            return f;
        }

        // Evicts old files until the new file fits the limits, then records it.
        public static void trackFile(Store inStore, File inFile) {
            int count = inStore.fileCount.get();
            while (count + 1 > inStore.maxFiles) {
                long freed = inStore.evictOldest();
                inStore.totalBytes.addAndGet(-freed);
                count = inStore.fileCount.addAndGet(-1);
            }
            inStore.fileCount.addAndGet(1);
            long newLength = inFile.length();
            // Example: maxBytes is 50,000,000, total is 49,990,000 and the new file has 20,000
            // bytes; the oldest files are deleted until total + 20,000 is at most 50,000,000.
            long total = inStore.totalBytes.get();
            // Stops when nothing is left to evict, so a file larger than the limit is still kept.
            while (total + newLength > inStore.maxBytes && !inStore.timestamps.isEmpty()) {
                long freed = inStore.evictOldest();
                total = inStore.totalBytes.addAndGet(-freed);
            }
            inStore.totalBytes.addAndGet(newLength);
            final Long now = System.currentTimeMillis();
            inFile.setLastModified(now);
            inStore.timestamps.put(inFile, now);
        }

        public final File fileFor(String inKey) {
            // The file name is the decimal hashCode of the key, so key "a" becomes file "97", and
            // keys with equal hash codes share one file.
            return new File(dir, "" + inKey.hashCode());
        }

        /**
         * Scans every entry for the smallest timestamp while holding the map's lock, as iteration
         * over a synchronizedMap requires, and the first entry seen wins on ties. The map entry is
         * removed only if the delete succeeds, but the size is returned either way.
         */
        public final long evictOldest() {
            if (timestamps.isEmpty()) return 0;
            Set<Map.Entry<File, Long>> entries = timestamps.entrySet();
            Long oldest = null;
            File oldestFile = null;
            synchronized (timestamps) {
                for (Map.Entry<File, Long> entry : entries) {
                    if (oldestFile == null) {
                        oldestFile = entry.getKey();
                        oldest = entry.getValue();
                    } else {
                        Long t = entry.getValue();
                        if (t < oldest) {
                            oldest = t;
                            oldestFile = entry.getKey();
                        }
                    }
                }
            }
            long size = oldestFile.length();
            if (oldestFile.delete()) {
                timestamps.remove(oldestFile);
            }
            return size;
        }
    }

    /**
     * Writes bytes to a file
     *
     * @param key the key to write
     * @param content the file content to write
     */
    public void write(String key, byte[] content) {
        File file = store.fileFor(key);
        // An overwritten file leaves the totals first, so it is counted once and not evicted for itself.
        if (store.timestamps.remove(file) != null) {
            store.fileCount.addAndGet(-1);
            store.totalBytes.addAndGet(-file.length());
        }
        FileOutputStream fos = null;
        try {
            try {
                fos = new FileOutputStream(file);
                fos.write(content);
            } catch (Exception e) {
                ErrorLogger.logError(e);
            } finally {
                try {
                    if (null != fos) {
                        fos.flush();
                        fos.close();
                    }
                } catch (IOException e) {
                    ErrorLogger.logError(e);
                }
            }
        } finally {
            // Tracking runs in finally, so the file is counted and timed even when writing fails.
            Store.trackFile(store, file);
        }
    }
}
