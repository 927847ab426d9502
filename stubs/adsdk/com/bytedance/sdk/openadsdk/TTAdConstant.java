// Stand-in for the ad SDK, which is not rebuilt here: only what the app calls, showing no real ads.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    // 竖屏
    public static final int VERTICAL = 1;
}
