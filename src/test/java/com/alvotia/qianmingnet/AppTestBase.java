/*
 * Base class for the Robolectric tests. A once-per-class hook points the JVM's HTTP proxy at the
 * local SignServer so that the app's requests reach it, and an after-test hook resets shared
 * static and system settings. The static helpers drive screens through real intents, click
 * handlers and the main looper, so tests read as user steps: launch, type, click, follow the
 * started intent, then wait for background work.
 */
package com.alvotia.qianmingnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import signserver.SignServer;

/**
 * Starts the stand-in server once and points the JVM's proxy settings at it; starts screens as
 * the app does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Stays 0 until SignServer.start() returns a port; the check below starts the server only
     * while it is still 0.
     */
    private static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        if (port == 0) {
            port = SignServer.start();
        }
        // HttpURLConnection routes plain-HTTP requests through http.proxyHost and http.proxyPort,
        // so URLs on any host reach the local server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @After
    public void resetSettings() {
        // Static fields and system properties outlive a single test. Without this reset, an agreed
        // start or a chosen sign.latestVersion would leak into the next test.
        SplashFlags.splashForced = false;
        System.clearProperty("sign.salt");
        System.clearProperty("sign.latestVersion");
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        // The same preferences file that AgreementTwoActivity writes the agreement flag to.
        return app().getSharedPreferences("user_info_xz", Context.MODE_PRIVATE);
    }

    static void goOffline() {
        // A null active network makes NetUtils.isNetworkAvailable return false.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** MainActivity as the launcher starts it, through the manifest's MAIN/LAUNCHER intent. */
    static MainActivity launch() throws Exception {
        // Resolving MAIN/LAUNCHER through the package manager starts whichever activity the
        // manifest declares; the cast fails if that activity is not MainActivity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ResolveInfo info = app().getPackageManager().resolveActivity(launcher, 0);
        return (MainActivity) start(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen that the activity asked for last, checking its class. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Takes the latest started intent off the queue. If nothing was started it is null, and
        // the next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** The result screen, opened by the main screen's next button with the name typed. */
    static ShowSignActivity openResult(String name) throws Exception {
        MainActivity main = launch();
        ((TextView) main.findViewById(R.id.TextView01)).setText(name);
        main.findViewById(R.id.ImageButton01Next).performClick();
        return follow(main, ShowSignActivity.class);
    }

    /** Runs the main looper until the condition holds, while worker threads fetch. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 500 rounds of about 20 ms each, roughly 10 seconds. Each round first runs
        // everything posted to the main looper.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    static void waitForPicture(ShowSignActivity screen) throws InterruptedException {
        View overlay = screen.findViewById(R.id.loadingOverlay);
        // Waits until the loading overlay is GONE, which ready treats as the picture having
        // loaded.
        waitUntil(() -> overlay.getVisibility() == View.GONE);
    }

    /** The result screen with its picture loaded and the countdown over. */
    static ShowSignActivity ready(String name) throws Exception {
        ShowSignActivity screen = openResult(name);
        waitForPicture(screen);
        // Moves the main looper's clock on by 3 seconds so that the countdown's delayed messages
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return screen;
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /** Presses a dialog's button; the dialog hands the click on through the main looper. */
    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static CharSequence titleOf(AlertDialog dialog) {
        return shadowOf(dialog).getTitle();
    }

    static int colorOf(Drawable drawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Samples the centre pixel; throws ClassCastException unless the drawable is a
        // BitmapDrawable.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
