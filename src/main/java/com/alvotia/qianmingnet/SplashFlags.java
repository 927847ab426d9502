package com.alvotia.qianmingnet;

// 广告开关
public class SplashFlags {
    /**
     * False until the ad SDK has started. No ad loads while it is false.
     */
    public static boolean splashForced;
}
