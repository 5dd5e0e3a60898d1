package app.util;

import java.io.File;

/**
 * Reads the sizes and modification times of the files already in the cache directory.
 */
public class IndexLoader implements Runnable {

    public final FileCache.Store store;

    public IndexLoader(FileCache.Store inStore) {
        store = inStore;
    }

    @Override
    public void run() {
        // listFiles returns null if the directory is missing or unreadable, and the counts are
        // then left unchanged.
        File[] files = store.dir.listFiles();
        int totalBytes = 0;
        int fileCount = 0;
        if (files != null) {
            for (File f : files) {
                totalBytes += f.length();
                ++fileCount;
                // Seeding with lastModified lets files from earlier runs be evicted by age.
                store.timestamps.put(f, f.lastModified());
            }
            store.totalBytes.set(totalBytes);
            store.fileCount.set(fileCount);
        }
    }
}
