/*
 * Drives an Android app inside Robolectric by doing the activity manager's work on a stack of
 * activity controllers. start builds a new activity or reuses one, following singleTask and
 * singleTop. step idles the main looper, grants the front activity's newest permission request,
 * turns intents queued on the application into activities, and reaps finished ones. Reaping
 * destroys finished activities, hands their results to their callers and resumes an uncovered one.
 * run repeats step while advancing the looper clock in 50 ms slices. The stack, the answered
 * requests and the pending result callbacks persist between these calls.
 */
package com.quavozo.verbaltrick;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import stubs.server.ApiServer;

/**
 * Plays the system's part for the app under Robolectric: starts the launcher activity and every
 * activity the app starts, answers permission requests, destroys finished activities, hands their
 * results to the activity that started them for one, resumes the one they covered, and runs the main
 * looper. main() starts the app this way and prints the screens.
 */
public class AppHost {
    public final Context app = RuntimeEnvironment.getApplication();
    /**
     * Back stack of controllers, bottom first; the last entry is the activity in front.
     */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * When false, step leaves permission requests unanswered.
     */
    public boolean grantPermissions = true;
    /**
     * Requests already granted, so the same last request is not answered again on every later
     * step.
     */
    private final List<Object> answered = new ArrayList<>();
    /** Activities started for a result, each with the hand-back of its result to its caller. */
    private final Map<Activity, Consumer<Activity>> results = new IdentityHashMap<>();

    public AppHost() {
        // A device's clock tells the date.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    public Activity launch() {
        // The launcher intent of the app's own package goes through start like any other intent.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Searches the stack from the top for an activity of the target class. A singleTask match
     * anywhere, or a singleTop match on top, is reused: everything above it is finished and
     * reaped, and it receives the intent through onNewIntent. Example: with stack A, B, C and B
     * singleTask, starting B finishes C and returns the existing B. Otherwise a new controller is
     * pushed, and the old top is paused before setup and stopped after it.
     */
    public Activity start(Intent intent) {
        try {
            // getActivityInfo needs an explicit component; a name missing from the manifest ends
            // as IllegalStateException.
            ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity live = stack.get(i).get();
                boolean top = i == stack.size() - 1;
                if (live.getClass().getName().equals(info.name) && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                        || (top && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP))) {
                    for (int j = stack.size() - 1; j > i; j--) {
                        stack.get(j).get().finish();
                    }
                    reap();
                    // As on a device, the new intent comes while the activity is paused.
                    stack.get(i).pause().newIntent(intent).resume();
                    return live;
                }
            }
            ActivityController<? extends Activity> below = top();
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent);
            stack.add(controller);
            if (below != null) {
                below.pause();
            }
            controller.setup();
            // An activity below that finished itself during the new one's setup is not stopped
            // here; reap destroys it later.
            if (below != null && !below.get().isFinishing()) {
                below.stop();
            }
            return controller.get();
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the app for the given time of its clock, in steps. */
    public void run(long millis) {
        // Each pass steps, then advances the looper by 50 ms, and one more step follows the loop.
        // Example: run(100) loops at t = 0, 50 and 100, giving four steps and 150 ms of clock.
        for (long t = 0; t <= millis; t += 50) {
            step();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        step();
    }

    /**
     * Runs its steps in an order the handoff needs. Pending work runs first, then finished
     * activities leave. The caller's requests for results are collected before the queued intents
     * are started, so each new activity can be tied to the activity that asked for it.
     */
    public void step() {
        shadowOf(Looper.getMainLooper()).idle();
        Activity front = front();
        if (front != null && grantPermissions) {
            ShadowActivity.PermissionsRequest request = shadowOf(front).getLastRequestedPermission();
            if (request != null && !answered.contains(request)) {
                answered.add(request);
                shadowOf(front.getApplication()).grantPermissions(request.requestedPermissions);
                // A new int array is all zeros, which is PERMISSION_GRANTED, so every requested
                // permission reports as granted.
                int[] results = new int[request.requestedPermissions.length];
                front.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
        }
        // What finished leaves first; the activity then in front is the one that started the next ones.
        reap();
        Activity caller = front();
        // An identity set holds the intents of requests with a request code of 0 or more, matched
        // by reference against the intents drained below. Negative codes count as plain starts.
        Set<Intent> forResult = Collections.newSetFromMap(new IdentityHashMap<>());
        ShadowActivity.IntentForResult request;
        while (caller != null && (request = shadowOf(caller).getNextStartedActivityForResult()) != null) {
            if (request.requestCode >= 0) {
                forResult.add(request.intent);
            }
        }
        Intent next;
        // Drains the application's started-activity queue. Intents without a component, or for
        // another package, are consumed without starting anything.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                Intent sent = next;
                Activity started = start(next);
                if (forResult.contains(sent)) {
                    // Runs when reap removes the started activity: its result code and data go to
                    // the caller, unless the caller is itself finishing.
                    results.put(started, done -> {
                        if (!caller.isFinishing()) {
                            shadowOf(caller).receiveResult(sent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                        }
                    });
                }
            }
        }
        // An activity started here may have finished during its setup, so reaping and idling run
        // once more.
        reap();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks the stack from the top and removes every finishing controller at any depth, driving it
     * through pause, stop and destroy. If that changes the top and the new top has a window, the
     * new top is restarted and started, finished activities' result callbacks run, and only then
     * is it resumed. This way a caller gets onActivityResult before onResume.
     */
    private void reap() {
        ActivityController<? extends Activity> before = top();
        List<Activity> finished = new ArrayList<>();
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                stack.remove(i);
                c.pause().stop().destroy();
                finished.add(c.get());
            }
        }
        // Only an activity that was covered comes back to the front, and gets its results first.
        ActivityController<? extends Activity> top = top();
        // A new top without a window is neither restarted nor resumed, though results are still
        // handed back.
        boolean uncovered = top != before && top != null && top.get().getWindow() != null;
        if (uncovered) {
            top.restart().start();
        }
        for (Activity done : finished) {
            Consumer<Activity> result = results.remove(done);
            if (result != null) {
                result.accept(done);
            }
        }
        if (uncovered) {
            top.resume();
        }
    }

    private ActivityController<? extends Activity> top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    public Activity front() {
        // Null when the stack is empty.
        return stack.isEmpty() ? null : top().get();
    }

    /** The dialog in front, if one shows. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may have been dismissed, so it counts only while it shows.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts a user sees on the screen in front, dialog included. */
    public List<String> texts() {
        // The front activity's texts come first, then the dialog's, each in depth-first view
        // order.
        List<String> texts = new ArrayList<>();
        if (front() != null) {
            collect(front().getWindow().getDecorView(), texts);
        }
        if (dialog() != null) {
            collect(dialog().getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree: a GONE layout adds none of its
        // labels.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public static void main(String[] args) {
        // Exit status 0 when Start passes, 1 when it fails.
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    /** The app's start: the API stand-in, then the launcher, printing each screen as it changes. */
    @RunWith(RobolectricTestRunner.class)
    public static class Start {
        @Test
        public void start() throws Exception {
            // The server's start returns the port the base URL points at.
            ApiServer server = new ApiServer();
            System.setProperty("api.base.url", "http://127.0.0.1:" + server.start());
            AppHost host = new AppHost();
            host.launch();
            String shown = "";
            // 200 rounds, each of 100 ms of app clock (four steps) and 20 ms of wall time. A
            // screen line holds the front class, any dialog class and the texts, and prints only
            // when it differs from the last one printed.
            for (int i = 0; i < 200; i++) {
                host.run(100);
                Thread.sleep(20);
                String screen = host.front().getClass().getSimpleName()
                        + (dialog() != null ? " + " + dialog().getClass().getSimpleName() : "") + ": " + host.texts();
                if (!screen.equals(shown)) {
                    System.out.println(screen);
                    shown = screen;
                }
            }
            server.stop();
        }
    }
}
