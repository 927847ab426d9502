/*
 * Keeps the application context in a static field for global access, and at process start
 * initializes the ad SDK only when the stored agreement flag is true.
 */
package com.alvotia.qianmingnet;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

// 全局初始化
public class MyApplication extends Application {

    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        SharedPreferences prefs = getSharedPreferences( "user_info_xz", Activity.MODE_PRIVATE);
        // The flag defaults to false, so the SDK stays uninitialized until agreement is recorded.
        boolean isAgree = prefs.getBoolean("Is_Agree_Agreement", false);
        if (isAgree) {
            AdSdkHelper.init(appContext);
        }
    }
}
