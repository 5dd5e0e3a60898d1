/*
 * Drives LaunchActivity from a cold start. host.launch opens the splash, host.run advances time so
 * its delayed routing fires, and the assertions read presenter.launchType, shown dialogs and
 * strings stored through AppUtils. With nothing stored, the privacy dialog shows and agreeing
 * leads to the guide (type 1). With firstLaunch and firstGuide both stored, a logged-out user goes
 * to the main screen (type 2) and a logged-in user is fetched first (type 3). The last test checks
 * FileCache's file and byte totals on disk.
 */
package com.quavozo.verbaltrick.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.appbase.bean.UserInfor;
import com.quavozo.verbaltrick.AppHost;
import com.quavozo.verbaltrick.AppTest;
import com.quavozo.verbaltrick.app.h5.H5Activity;
import com.quavozo.verbaltrick.app.main.MainActivity;
import com.quavozo.verbaltrick.app.main.guide.GuideActivity;
import com.quavozo.verbaltrick.app.main.launch.LaunchActivity;
import com.yxxinglin.xzid156099.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Arrays;

import app.ui.databinding.ToolbarProgressBinding;
import app.util.FileCache;
import common.utils.AppUtils;

/**
 * Issue 4: from the splash screen through permissions and the privacy consent to the guide or the
 * main screen.
 */
public class LaunchFlowTest extends AppTest {

    /** First launch: the permissions are granted and the privacy dialog shows. */
    public LaunchActivity splashWithPrivacyDialog() {
        // The dialog's text must be on screen after 100 ms. Later tests then find the dialog with
        // AppHost.dialog.
        LaunchActivity splash = (LaunchActivity) host.launch();
        host.run(100);
        assertTrue(host.texts().contains("同意"));
        return splash;
    }

    @Test
    public void permissionsPartlyDeniedGoOnOnce() {
        // With grantPermissions off, the test answers the permission request itself instead of the
        // host.
        host.grantPermissions = false;
        LaunchActivity splash = (LaunchActivity) host.launch();
        host.step();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_PHONE_STATE));
        // A new int array is all 0, which is PERMISSION_GRANTED, so filling from index 1 keeps the
        // first permission granted and denies the rest. For three permissions the results are {0,
        // -1, -1}.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, 1, results.length, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        host.run(100);
        // Granted and denied both route on, but the privacy dialog shows once.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(AppHost.dialog().isShowing());
    }

    @Test
    public void agreeingStoresConsentAndOpensTheGuideAfterThreeSeconds() {
        LaunchActivity splash = splashWithPrivacyDialog();
        // Resetting startTime to now makes the splash's wait count from the click. The splash is
        // still on top at 2000 ms, and the guide is on top by 3300 ms. Consent is stored at once
        // on the click, before any wait.
        splash.presenter.startTime = System.currentTimeMillis();
        AppHost.dialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("firstLaunch", AppUtils.getString("firstLaunch"));
        host.run(2000);
        assertEquals(LaunchActivity.class, host.front().getClass());
        host.run(1300);
        assertEquals(GuideActivity.class, host.front().getClass());
        assertTrue(splash.isFinishing());
        assertEquals(1, splash.presenter.launchType);
    }

    @Test
    public void decliningClosesTheApp() {
        LaunchActivity splash = splashWithPrivacyDialog();
        // Declining finishes the splash and leaves no activity. firstLaunch stays unset, so the
        // privacy dialog shows again on the next launch.
        AppHost.dialog().findViewById(R.id.tv_cancel).performClick();
        host.step();
        assertTrue(splash.isFinishing());
        assertNull(host.front());
        assertEquals("", AppUtils.getString("firstLaunch"));
    }

    @Test
    public void agreementLinkOpensItsPageAndBackReturns() {
        splashWithPrivacyDialog();
        Dialog dialog = AppHost.dialog();
        TextView text = dialog.findViewById(R.id.tv_click);
        Spanned spanned = (Spanned) text.getText();
        // The first clickable span in the dialog text is the agreement link. Its page loads the
        // api.base.url system property plus /h5/4. The toolbar image closes that page, and the
        // dialog is still showing because it was never dismissed.
        ClickableSpan link = spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0];
        assertEquals("《用户协议》", spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString());
        link.onClick(text);
        host.step();
        H5Activity page = (H5Activity) host.front();
        assertEquals(System.getProperty("api.base.url") + "/h5/4", shadowOf(page.webView).getLastLoadedUrl());
        ((ToolbarProgressBinding) page.pageBinding).imageView.performClick();
        host.step();
        assertEquals(LaunchActivity.class, host.front().getClass());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void loggedInUserIsFetchedBeforeTheMainScreen() {
        // Storing both flags skips consent and the guide. The callback is a dynamic Proxy, so only
        // onActivityResumed is handled and every other method returns null. The one-element array
        // lets the lambda count, and exactly one resume shows MainActivity was not resumed twice.
        AppUtils.putString("firstLaunch", "firstLaunch");
        AppUtils.putString("firstGuide", "firstGuide");
        UserInfor stored = login("13800000041");
        int[] mainResumes = {0};
        AppBaseApplication.instance.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {Application.ActivityLifecycleCallbacks.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onActivityResumed") && args[0] instanceof MainActivity) {
                        mainResumes[0]++;
                    }
                    return null;
                }));
        LaunchActivity splash = (LaunchActivity) host.launch();
        host.run(100);
        assertEquals(3, splash.presenter.launchType);
        // The user object is a different instance but has the same id, so the stored user was
        // fetched again before routing.
        assertNotSame(stored, AppBaseApplication.instance.userInfor);
        assertEquals(stored.getId(), AppBaseApplication.instance.userInfor.getId());
        host.run(3500);
        assertEquals(MainActivity.class, host.front().getClass());
        assertEquals(1, mainResumes[0]);
    }

    @Test
    public void nobodyLoggedInOpensTheMainScreen() {
        AppUtils.putString("firstLaunch", "firstLaunch");
        AppUtils.putString("firstGuide", "firstGuide");
        LaunchActivity splash = (LaunchActivity) host.launch();
        host.run(3500);
        assertEquals(2, splash.presenter.launchType);
        assertEquals(MainActivity.class, host.front().getClass());
        assertTrue(splash.isFinishing());

        // Launched again while the task runs: the second splash only closes.
        Intent again = host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName());
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT marks a launch into a running task. The second splash
        // finishes without creating a presenter, and the first splash has already finished, so the
        // stack holds only MainActivity.
        LaunchActivity second = (LaunchActivity) host.start(again.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
        host.run(3500);
        assertTrue(second.isFinishing());
        assertNull(second.presenter);
        assertEquals(MainActivity.class, host.front().getClass());
        assertEquals(1, host.stack.size());
    }

    /** The cache the launch writes today's search count to keeps its totals. */
    @Test
    public void cacheCountsARewrittenFileOnceAndKeepsOneOverItsLimit() throws Exception {
        File dir = new File(host.app.getCacheDir(), "cache-test");
        dir.mkdirs();
        // A 3-byte file written before the cache exists gives the cache's startup count something
        // to find.
        Files.write(new File(dir, "old").toPath(), new byte[3]);
        FileCache cache = new FileCache(dir, 10, 100);
        // The startup count runs on another thread, so the loop waits until the old file is
        // counted. Reading the totals sooner would race that thread.
        while (cache.store.fileCount.get() == 0) {
            Thread.yield();
        }
        // Two 5-byte writes to the same key leave two files, old and TodaySearch, and 3 + 5 = 8
        // bytes. The rewrite replaced its earlier bytes instead of adding to them.
        cache.write("TodaySearch", new byte[5]);
        cache.write("TodaySearch", new byte[5]);
        assertEquals(2, cache.store.fileCount.get());
        assertEquals(8, cache.store.totalBytes.get());
        assertTrue(cache.store.fileFor("TodaySearch").exists());

        // The 20-byte write runs on a daemon thread joined with a 5 s timeout, so a write that
        // blocks fails the isAlive check instead of hanging the run. Afterwards the earlier 8
        // bytes are gone and only the big file is counted, whole at 20 bytes.
        Thread big = new Thread(() -> cache.write("big", new byte[20]));
        big.setDaemon(true);
        big.start();
        big.join(5000);
        assertFalse(big.isAlive());
        assertEquals(20, cache.store.totalBytes.get());
        assertEquals(20, cache.store.fileFor("big").length());
    }
}
