/*
 * Shared helpers: a connectivity check, a blocking GET that collects the whole body into a byte
 * array, and a dialog that sends the user to this app's page in system settings. downloadBytes
 * turns every failure into null rather than an exception, so callers only need a null check.
 */
package com.alvotia.qianmingnet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.Settings;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// 网络与权限的公共方法
public class NetUtils {

    /**
     * The same test as MainActivity's, without its dialog.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when the service is missing, when there is no active network (as in the
        // offline tests), or when that network reports itself unavailable.
        return connManager != null
                && connManager.getActiveNetworkInfo() != null
                && connManager.getActiveNetworkInfo().isAvailable();
    }

    /**
     * The body of a GET, or null when the request fails or the answer is not 200, so that the
     * caller can try its backup host.
     */
    public static byte[] downloadBytes(String link) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(link).openConnection();
            // Each timeout is 10 seconds, so a dead host can cost up to about 10 s to connect plus
            // 10 s for each stalled read.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // Any status other than 200, such as 404 or 204, returns null before any body is read.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toByteArray();
        } catch (Exception e) {
            // Malformed or null links and all I/O errors end here as null; the finally block still
            // disconnects.
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public static void showPermissionDialog(final Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setTitle("权限不足")
                .setMessage(message)
                .setPositiveButton("设置权限", (dialog, which) -> {
                    // 跳转到应用管理界面
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                })
                .setNeutralButton("取消", (dialog, which) -> dialog.cancel())
                .show();
    }
}
