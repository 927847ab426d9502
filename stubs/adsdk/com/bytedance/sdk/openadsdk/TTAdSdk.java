// Stand-in for the ad SDK, which is not rebuilt here: only what the app calls, showing no real ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager manager;

    public static void init(Context context) {
        manager = new TTAdManager();
    }

    /**
     * The manager of the started SDK, or null before init.
     */
    public static TTAdManager getAdManager() {
        return manager;
    }
}
