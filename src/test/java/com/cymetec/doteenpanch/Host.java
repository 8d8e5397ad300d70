package com.cymetec.doteenpanch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The device's part in the runs: it starts the launcher activity, starts each activity the app
 * asks for (Robolectric only records the Intent), lists the app's task in front as a device does,
 * lets time pass and takes screenshots.
 */
final class Host {

    private static final List<ActivityController<?>> opened = new ArrayList<>();
    private static Application openedIn;

    private Host() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the app from its launcher entry and runs it until the dashboard is in front. */
    static DashBoard launch() {
        AppData.getInstance().isAppisRunning = false;
        // This machine has no store app: binding to its billing service fails, as on such a device.
        shadowOf(app()).declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND");
        // A device grants the manifest's normal permissions at install.
        shadowOf(app()).grantPermissions(android.Manifest.permission.INTERNET,
                android.Manifest.permission.ACCESS_NETWORK_STATE, android.Manifest.permission.WAKE_LOCK,
                android.Manifest.permission.VIBRATE);
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        start(launcher);
        idle(600);
        return (DashBoard) follow();
    }

    /** Builds, creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            endLastTest();
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent);
            opened.add(controller);
            T activity = controller.create().start().postCreate(null).resume().visible().get();
            setTask(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Each test runs in a new Application: what the last test left open is ended first. */
    private static void endLastTest() {
        if (openedIn != app()) {
            end();
            openedIn = app();
        }
    }

    /**
     * Closes every activity the test opened and stops their timers, as when a device ends the
     * app's process; tests that open a table call it when they finish.
     */
    static void end() {
        for (ActivityController<?> controller : opened) {
            Activity activity = controller.get();
            for (Class<?> k = activity.getClass(); k != Activity.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    if (field.getType() == Timer.class) {
                        try {
                            field.setAccessible(true);
                            Timer timer = (Timer) field.get(activity);
                            if (timer != null) {
                                timer.cancel();
                            }
                        } catch (IllegalAccessException e) {
                            throw new AssertionError(e);
                        }
                    }
                }
            }
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by the test itself
            }
        }
        opened.clear();
    }

    /** Starts the activity that the app asked for last; fails when it asked for none. */
    static <T extends Activity> T follow() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity was started");
        }
        return start(next);
    }

    /** Lists the activity's task as the one in front, as a device does for the app in use. */
    static void setTask(Activity activity) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(activity, activity.getClass());
        task.baseActivity = task.topActivity;
        ActivityManager am = (ActivityManager) app().getSystemService(Activity.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
    }

    /**
     * Waits until the app's first launch has written the players' table in the background; the
     * player's own row is written last.
     */
    static void awaitSeeding() {
        SQLiteManager db = new SQLiteManager(app());
        for (int i = 0; i < 100 && db.getUserData(PreferenceManager.GetId()).isEmpty(); i++) {
            pass(50);
        }
    }

    /** The text of a dialog's TextView. */
    static String text(android.app.Dialog dialog, int id) {
        return ((android.widget.TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Lets ms of the main looper's time pass, running what falls due. */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets real time pass too, for work done on other threads (timers, AsyncTasks). */
    static void pass(long ms) {
        for (long t = 0; t < ms; t += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            idle(50);
        }
    }

    /** Writes what the activity's window shows to target/screens/name.png. */
    static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
