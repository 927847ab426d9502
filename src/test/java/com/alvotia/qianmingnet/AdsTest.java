/*
 * Checks that banners and full-screen ads appear only once the agreement is stored and the ad SDK
 * has started, and that full-screen ads follow each screen's rotation counter. The counters are
 * static, so each test sets them before it creates any screen.
 */
package com.alvotia.qianmingnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdsTest extends AppTestBase {

    /**
     * Returns the text of the first view placed in the ad slot, or null while the slot is still
     * empty.
     */
    private static String banner(Activity screen, int slot) {
        ViewGroup container = screen.findViewById(slot);
        return container.getChildCount() == 0 ? null : ((TextView) container.getChildAt(0)).getText().toString();
    }

    /** Whether the screen can be scrolled until the view, with a size, shows whole. */
    private static boolean scrollsWhollyIntoSight(View view) {
        // Asks the view's parents to scroll it fully into view, runs the posted scroll, then
        // checks that the visible height equals the view's full height.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        return view.getHeight() > 0 && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    @Test
    public void agreedStartShowsBannersAndFullScreenAdsOnTheCountedCreations() throws Exception {
        // Storing the flag and running MyApplication.onCreate again reproduces a start after
        // agreeing, which is when the ad SDK starts.
        prefs().edit().putBoolean("Is_Agree_Agreement", true).commit();
        ((MyApplication) app()).onCreate();
        MainActivity.adRotationCount = 0;
        ShowSignActivity.launchCounter = 0;
        List<Integer> mainAds = new ArrayList<>();
        List<Integer> resultAds = new ArrayList<>();
        // With the main counter at 0, main creations 1, 4, 7 and 10 load a full-screen ad, every
        // third one. Result screens open only in the first four rounds and load one on their 2nd
        // and 4th creation.
        for (int creation = 1; creation <= 10; creation++) {
            MainActivity main = launch();
            assertEquals("广告", banner(main, R.id.qianming_native));
            assertTrue(scrollsWhollyIntoSight(main.findViewById(R.id.qianming_native)));
            if (ReflectionHelpers.getField(main, "fullScreenVideoAd") != null) {
                mainAds.add(creation);
            }
            if (creation <= 4) {
                ShowSignActivity result = start(ShowSignActivity.class, null);
                assertEquals("广告", banner(result, R.id.express_container3));
                if (ReflectionHelpers.getField(result, "fullScreenAd") != null) {
                    resultAds.add(creation);
                }
            }
        }
        assertEquals(Arrays.asList(1, 4, 7, 10), mainAds);
        assertEquals(Arrays.asList(2, 4), resultAds);
    }

    @Test
    public void noAdLoadsBeforeTheAgreement() throws Exception {
        MainActivity.adRotationCount = 0;
        // These values make a full-screen ad due on both screens, the main screen's 1st and the
        // result screen's 2nd creation. Nothing loads because no agreement was stored.
        ShowSignActivity.launchCounter = 1;
        MainActivity main = launch();
        ShowSignActivity result = start(ShowSignActivity.class, null);
        assertNull(banner(main, R.id.qianming_native));
        assertNull(banner(result, R.id.express_container3));
        assertNull(ReflectionHelpers.getField(main, "fullScreenVideoAd"));
        assertNull(ReflectionHelpers.getField(result, "fullScreenAd"));
    }
}
