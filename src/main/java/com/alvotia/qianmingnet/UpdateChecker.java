/*
 * Checks for a newer release. fetchUpdateInfo downloads the XML from versionUrl, which must be set
 * first. checkUpdate parses that XML and, if its versionCode beats the installed one, shows a
 * dialog whose confirm button opens the download URL with ACTION_VIEW. The stored context must be
 * able to show an AlertDialog and start activities.
 */
package com.alvotia.qianmingnet;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the update description that the server sends, of the form
 * <update><versionCode>2</versionCode><url>download address</url><note>what is new</note></update>,
 * and offers a newer release.
 */
public class UpdateChecker {
    public String versionUrl;
    private final Context context;

    public UpdateChecker(Context context) {
        this.context = context;
    }

    /**
     * The manifest's versionCode, or 0 when it can't be read.
     */
    public int getVersionCode(Context context) {
        try {
            // Reads from the context passed in rather than the stored one. Returning 0 on failure
            // means any positive code from the server counts as newer.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The text that a GET of versionUrl answers, or "" on any failure.
     */
    public String fetchUpdateInfo() {
        byte[] data = NetUtils.downloadBytes(versionUrl);
        // Decodes the body as UTF-8; a failed download becomes "", just like an empty answer.
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    public void checkUpdate(String updateXml) {
        int versionCode = 0;
        String url = "";
        String note = "";
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(updateXml));
            // Only start tags matter. A tag that appears twice keeps its last value, and unknown
            // tags are skipped.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("versionCode".equals(parser.getName())) {
                    versionCode = Integer.parseInt(parser.nextText().trim());
                } else if ("url".equals(parser.getName())) {
                    url = parser.nextText().trim();
                } else if ("note".equals(parser.getName())) {
                    note = parser.nextText().trim();
                }
            }
        } catch (Exception e) {
            // Malformed XML, or a versionCode that isn't a number such as 二, ends the check here
            // with no dialog.
            return;
        }
        // A missing versionCode stays 0 and never wins. A server code of 2 against an installed 1
        // shows the offer; equal codes do not.
        if (versionCode <= getVersionCode(context)) {
            return;
        }
        final Uri downloadUri = Uri.parse(url);
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(note)
                .setPositiveButton("立即更新", (dialog, which) ->
                        context.startActivity(new Intent(Intent.ACTION_VIEW, downloadUri)))
                .setNegativeButton("以后再说", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
