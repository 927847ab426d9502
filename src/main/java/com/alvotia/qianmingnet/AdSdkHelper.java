/*
 * Starts the ad SDK, then raises SplashFlags.splashForced so that ads may load; also hands out the
 * SDK's manager.
 */
package com.alvotia.qianmingnet;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

// 广告SDK初始化
public class AdSdkHelper {

    public static void init(Context context) {
        TTAdSdk.init(context);
        SplashFlags.splashForced = true;
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel: 10 dp at density 2.75
     * gives 28.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
