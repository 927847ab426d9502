/*
 * Shows one server-rendered signature image and lets the user recolour it, step through its
 * backgrounds, save it, share it or open it for handwriting practice. Every redraw goes through
 * loadSignImage: it stores the request in fields, locks the three edit buttons, downloads the
 * image on a worker thread, and hands the result to messageHandler on the main thread. The handler
 * then shows the image and starts a countdown that unlocks the buttons. Text colour and background
 * index persist in SharedPreferences between redraws. Save, share and practice first pass a
 * storage-permission check, then capture the visible container to a PNG through saveSignImage.
 */
package com.alvotia.qianmingnet;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Random;
import java.util.Timer;

/**
 * Meant to be started from MainActivity. onCreate must finish finding the views and opening prefs
 * before its changeColor(false) call, because that call reaches loadSignImage, which touches the
 * overlay and the three buttons at once.
 */
public class ShowSignActivity extends Activity {
    private String username="";
    /**
     * Read from the "colorId" preference; 0 makes every colour change random, any other value is
     * an index into MainActivity.colorRgbValues.
     */
    private int colorIndex;
    private String fontColor;//颜色代码(如 255|0|0)
    private View captureView;
    private Button colorButton;
    private Button prevButton;
    private Button nextButton;
    /**
     * This field and signText, fontSize, fontColor and bgId hold the arguments of the last
     * loadSignImage call, so the retry button in messageHandler can resend the same request.
     */
    private int fontType;
    private int styleId;
    private int bgId;
    private View loadingOverlay;
    private ImageView spinnerImage;
    private int fontSize;
    private ViewGroup fadeContainer;
    private String signText = "";

    private TextView styleLabel;
    private String styleTypeText = "";
    /**
     * Parsed from the "typenew" preference; besides choosing styleId, the value 6 makes
     * messageHandler apply the 3D-rotation animation to each loaded image.
     */
    private int styleType;

    private String textColor;
    /**
     * Background index, kept in the range 0 to 72 by switchBackground and stored as a string under
     * "bgRecId".
     */
    private int bgRecordId;
    private Button backButton;
    private Button handwritingButton;

    private String saveDir;
    /**
     * Only the pre-Android-10 branch of saveSignImage sets this, so on API 29 and above it stays
     * null and the save dialog reports a gallery save instead of offering to open the file.
     */
    private String savedFilePath;
    /**
     * Written by the download thread and read by messageHandler on the main thread; the message is
     * sent only after the assignment.
     */
    private Bitmap signBitmap;
    private ImageView signImage;
    private Timer timer = new Timer();

    /**
     * Each constant equals the styleType case that selects it in onCreate, so styleId ends up
     * numerically equal to styleType for 1 to 9 and stays 0 otherwise.
     */
    private int styleId1 = 1;//硬笔签
    private int styleId2 = 2;//艺术签
    private int styleId3 = 3;//公文签
    private int styleId4 = 4;//飘悦签
    private int styleId5 = 5;//一笔签
    private int styleId6 = 6;//反体签
    private int styleId7 = 7;//疾风签
    private int styleId8 = 8;//可爱签
    private int styleId9 = 9;//劲草签

    SharedPreferences prefs;
    /**
     * Reloads the persisted background index, moves it by one step when move is true, stores it
     * again, then redraws with the saved text colour at size 60; with move false it only redraws
     * the current background.
     */
    private void switchBackground(boolean move,boolean forward){
        bgRecordId=Integer.parseInt(prefs.getString("bgRecId","0"));

        // The forward step wraps 72 back to 0, so there are 73 backgrounds, from 0 to 72
        // inclusive.
        if(move && forward){//forward代表下一页, 否则上一页
            //存储上一次绘制的背景ID, 作对下次的绘制背景ID
            if(bgRecordId>=72){
                bgRecordId=0;
            }
            else{
                bgRecordId++;
            }
            // Storing the index before the redraw means changeColor and the next visit read the
            // same background.
            prefs.edit().putString("bgRecId",bgRecordId+"").apply();
        }else if(move){
            // The backward step wraps the other way: 0 becomes 72, and any larger value drops by
            // one, e.g. 5 becomes 4.
            if(bgRecordId<=0){
                bgRecordId=72;
            }
            else{
                //已知:0~72为背景
                bgRecordId--;
            }
            prefs.edit().putString("bgRecId",bgRecordId+"").apply();
        }
        // Read again here because changeColor may have stored a new colour since this activity
        // last read it.
        textColor=prefs.getString("textColor","255|0|0");
        loadSignImage(username,60, textColor,bgRecordId,styleId);
    }

    /**
     * Picks a text colour, stores it under "textColor" and redraws on the current background; the
     * string format is "r|g|b", as sent in the request URL.
     */
    private void changeColor(boolean isManual){
        textColor=prefs.getString("textColor","255|0|0");
        // A manual press always randomises, even if the user picked a fixed colour index; the
        // first draw from onCreate randomises only when colorIndex is 0.
        if(colorIndex==0 || isManual) {
            Random rand = new Random();
            // Each channel comes from nextInt(256), so it lies in 0 to 255, giving strings such as
            // "12|200|255".
            textColor = rand.nextInt(256)+"|"+rand.nextInt(256)+"|"+rand.nextInt(256);
            prefs.edit().putString("textColor", textColor).apply();
        }
        else{
            // Uses the preset string at colorIndex; the index is not range-checked here.
            textColor=MainActivity.colorRgbValues[colorIndex];
            prefs.edit().putString("textColor", textColor).apply();
        }
        // The background is only read, not moved, so a colour change keeps the current background.
        bgRecordId=Integer.parseInt(prefs.getString("bgRecId","0"));
        loadSignImage(username,60,textColor,bgRecordId,styleId);
    }

    /**
     * Returns the public Pictures directory when external storage is mounted, creating it if
     * absent, otherwise the app's own external files directory; only the pre-Android-10 save path
     * uses it.
     */
    private String getSaveDirectory(){
        File dir=null;
        //Environment用来管理环境变量，判断SD卡挂载状态
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 如果有SD卡，则将文件存储至公共区域的SD卡中
            dir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES);//pictures名称的目录
            if (!dir.exists()){
                dir.mkdirs();//如果目录不存在，就自动建立一个该目录
            }
        } else {
            //如果没有SD卡，则按照标准Android目录来存放文件
            dir = ShowSignActivity.this.getExternalFilesDir(null);
        }
        return dir.toString();
    }

    /**
     * Banner ad state: the container view, the loaded ad, its slot id and three listeners that
     * initBannerListeners creates before each load.
     */
    private RelativeLayout adContainer;
    private TTNativeExpressAd bannerAd;
    public String bannerCodeId = "YOUR_BANNER_CODE_ID";
    private TTAdNative.NativeExpressAdListener bannerAdListener;
    private TTNativeExpressAd.ExpressAdInteractionListener bannerInteractionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    /**
     * Only onNativeExpressAdLoad acts; the interaction and dislike callbacks are left empty and
     * exist so showBannerAd can attach them.
     */
    private void initBannerListeners(){
        bannerAdListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result leaves bannerAd unchanged, so no banner is added.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first returned ad is used, and it is shown at once.
                bannerAd = ads.get(0);
                showBannerAd();
            }
        };

        bannerInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {

            }
        };

        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {

            }

            @Override
            public void onCancel() {

            }
        };

    }

    /**
     * Requests one banner for the express_container3 view, sized 320 by 150 dp after AdSdkHelper
     * converts to pixels.
     */
    private void loadBannerAd(){
        // Both ad loaders return here without loading anything when SplashFlags.splashForced is
        // false.
        if(!SplashFlags.splashForced){
            return;
        }
        adContainer = findViewById(R.id.express_container3);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(bannerCodeId)
                .setImageAcceptedSize(AdSdkHelper.dpToPx(this,320f),AdSdkHelper.dpToPx(this,150f))
                .build();

        TTAdNative bannerAdNative = AdSdkHelper.getAdManager().createAdNative(this);
        // The listeners must exist before the load call, since bannerAdListener is handed to the
        // SDK by reference and would otherwise be null.
        initBannerListeners();
        bannerAdNative.loadBannerExpressAd(adSlot, bannerAdListener);
    }

    private TTFullScreenVideoAd fullScreenAd;
    public String fullScreenCodeId = "YOUR_FULLSCREEN_CODE_ID";
    private TTAdNative.FullScreenVideoAdListener fullScreenAdListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenInteractionListener;

    /**
     * On load the ad is stored and shown at once; the cache callback with an ad only replaces the
     * stored reference.
     */
    private void initFullScreenListeners(){
        //new 侦听器
        fullScreenAdListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                fullScreenAd = ad;
                showFullScreenAd();
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                fullScreenAd = ad;
            }
        };

        //广告交互侦听器
        fullScreenInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {//广告展示
            }

            @Override
            public void onAdVideoBarClick() {//广告点击
            }

            @Override
            public void onAdClose() {//广告关闭
            }

            @Override
            public void onVideoComplete() {//播放完毕
            }

            @Override
            public void onSkippedVideo() {//跳过
            }
        };


    }

    /**
     * Requests a portrait full-screen video ad; it is called from the background buttons by chance
     * and from onCreate on some launches.
     */
    private void loadFullScreenAd(){//广告加载和展示的方法
        if(!SplashFlags.splashForced){
            return;
        }
        AdSlot fullScreenAdSlot = new AdSlot.Builder()
                .setCodeId(fullScreenCodeId)
                .setOrientation(TTAdConstant.VERTICAL)//竖屏
                .build();
        TTAdNative fullScreenAdNative = AdSdkHelper.getAdManager().createAdNative(this);//广告加载对象
        // Recreates fullScreenAdListener on each call, so a later load does not reuse the previous
        // listener object.
        initFullScreenListeners();//侦听器
        fullScreenAdNative.loadFullScreenVideoAd(fullScreenAdSlot, fullScreenAdListener);
    }

    /**
     * Opens the file in an external image viewer through a FileProvider content URI with a read
     * grant; the authority string matches the one saveSignImage uses for files.
     */
    private void openImage(String filename){
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//赋予权限
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = FileProvider.getUriForFile(this,"com.alvotia.qianmingnet.fileproviderxingxing",new File(filename));
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }

    /**
     * Attaches the listeners, then swaps the ad's view into adContainer, removing any earlier
     * banner first; nothing happens if the ad yields no view.
     */
    private void showBannerAd() {
        if (bannerAd != null) {
            bannerAd.setExpressInteractionListener(bannerInteractionListener);
            bannerAd.setDislikeCallback(ShowSignActivity.this, dislikeCallback);
            View bannerView = bannerAd.getExpressAdView();
            if (bannerView != null && adContainer != null) {
                adContainer.removeAllViews();
                adContainer.addView(bannerView);
            }
        }
    }

    /**
     * Shows the stored video ad over this activity; it is called from the load callback, so it
     * runs once per successful load.
     */
    private void showFullScreenAd(){//显示全屏视频广告
        if(fullScreenAd==null){
            return;
        }
        fullScreenAd.setFullScreenVideoAdInteractionListener(fullScreenInteractionListener);
        fullScreenAd.showFullScreenVideoAd(ShowSignActivity.this);
    }

    /**
     * Captures captureView's drawing cache as a PNG and returns a URI for it, or null if writing
     * failed. Mode 0 saves under a timestamp name and shows a result dialog, mode 1 writes
     * "forshare.png", and mode 2 writes "forhandwriting.png". Modes 1 and 2 are used by the share
     * and practice paths and produce no dialog.
     */
    private Uri saveSignImage(int i){
        // 获得签名视图的宽和高
        Bitmap bitmap = Bitmap.createBitmap(captureView.getWidth(),captureView.getHeight(),Bitmap.Config.ARGB_8888);

        // 从captureView中获取Bitmap
        captureView.setDrawingCacheEnabled(true);
        // 存储获得的bitmap
        bitmap = captureView.getDrawingCache();

        // 创建相应目录
        String dirPath= (i==0)?"artqm":"tmpimg";
        // 设置签名图片标题
        String fileName = String.valueOf(System.currentTimeMillis());
        // Fixed names for modes 1 and 2 mean the pre-Android-10 path writes over the previous
        // share or practice file instead of adding new ones.
        if(i==1) fileName="forshare";
        if(i==2) fileName="forhandwriting";
        Uri imageUri;

        // android 10直接采用媒体库中的Uri
        String fullName = fileName + ".png";
        // From API 29 the image goes into MediaStore under DCIM/Camera; the ternary below always
        // takes the RELATIVE_PATH branch here, because VERSION_CODES.Q is 29.
        if(Build.VERSION.SDK_INT >= 29){
            try {
                // 相册中一些必要属性
                // 注意:某些参数需要android 10.0+
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DESCRIPTION, "艺术签名图片");
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fullName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.Media.TITLE, fullName);
                // 某些属性需要android 10+
                values.put((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? MediaStore.Images.Media.RELATIVE_PATH : MediaStore.Images.Media.DATA,
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? "DCIM/Camera" : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
                // 存储
                ContentResolver resolver = ShowSignActivity.this.getContentResolver();
                // insert returns the new row's content URI, or null if the row could not be
                // created; null is carried through as the failure result.
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // 定义输出流
                OutputStream outputStream = null;
                // 获取文件输出流
                if (imageUri != null) {
                    // The PNG bytes are written into the MediaStore entry itself, so the returned
                    // URI is the shareable content URI.
                    outputStream = resolver.openOutputStream(imageUri);
                }else{
                    imageUri = null;
                }

                // With no stream, the method still falls through to the dialog step but returns
                // null, so callers treat it as failed.
                if (outputStream != null) {
                    // 存储图片
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    // 刷新并关闭输出流
                    outputStream.flush();
                    outputStream.close();
                }
                else{
                    imageUri = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any I/O failure returns null before the dialog and before the drawing cache is
                // released.
                return null;
            }
        }
        else {
            // Android 10 以下版本, 直接保存图片Uri到公有目录
            saveDir = getSaveDirectory() + "/" + dirPath;//sd卡+pictures名称的目录
            // Below API 29 the file lands at <save dir>/<artqm or tmpimg>/<name>.png; both values
            // are kept in fields, and openImage later reads savedFilePath.
            savedFilePath = saveDir + "/" + fullName;

            try {
                // 定义目标文件
                File resultDir = new File(saveDir);
                File resultFile = new File(savedFilePath);
                // 创建目录和文件
                if (!resultDir.exists()) {
                    resultDir.mkdirs();
                }
                // createNewFile runs only when the file is absent; the FileOutputStream below
                // truncates an existing file anyway.
                if (!resultFile.exists()) {
                    resultFile.createNewFile();
                }
                // 先将文件转为File对象, 进而得到Uri
                // 定义文件输出流
                FileOutputStream fileOutputStream = new FileOutputStream(resultFile);
                // Reset before writing so that any failed check below leaves the result null.
                imageUri = null;
                // 得到File对象
                File sourceFile = resultFile;
                // 存储图片
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                // 刷新并关闭流
                fileOutputStream.flush();
                fileOutputStream.close();
                // 判断文件存储是否成功
                if (!sourceFile.exists() || !sourceFile.isFile()) {
                    imageUri = null;
                }else{
                    imageUri = FileProvider.getUriForFile(this,"com.alvotia.qianmingnet.fileproviderxingxing",sourceFile);
                }
            }
            catch(Exception e){
                e.printStackTrace();
                // Returns null on failure; callers in performAction and onRequestPermissionsResult
                // then show their own failure messages.
                return null;
            }
        }

        //显示存储相关对话框
        if(i==0){
            AlertDialog alert;
            // A null savedFilePath means the MediaStore branch saved the image, so there is no
            // file path to open and only a confirmation is shown.
            if(savedFilePath==null){
                alert = new AlertDialog.Builder(ShowSignActivity.this)
                        .setTitle("提示")
                        .setMessage("已成功保存到手机相册!")
                        .setPositiveButton("确定",new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface dialog, int whichButton){
                            }
                        })
                        .show();
            }
            else {
                // Offers to open the saved file at once through openImage, which reads
                // savedFilePath when the button is pressed.
                alert = new AlertDialog.Builder(ShowSignActivity.this)
                        .setTitle("提示")
                        .setMessage("已成功保存到存储卡/" + dirPath + "/目录, 是否立即查看?")
                        .setPositiveButton("立即查看", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                openImage(savedFilePath);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        }
        // Releases the cached capture after the bitmap has been written, so the next capture
        // redraws the current view.
        captureView.destroyDrawingCache();
        return imageUri;
    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset, or ""
     * if MD5 is unavailable. It is used to build the checkcode request parameter.
     */
    public static String md5(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
        } catch (NoSuchAlgorithmException e) {
            // The empty string still yields a checkcode parameter, so the request is sent with an
            // empty value.
            return "";
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            // Java bytes are signed, so negatives are moved into 0 to 255; e.g. byte -1 becomes
            // 255, printed "ff".
            int i = b<0?b+256:b;
            // Pads single hex digits so each byte gives exactly two characters; e.g. 10 prints
            // "0a", and 16 bytes give 32 characters.
            if (i < 16) hex.append("0");
            hex.append(Integer.toHexString(i));
        }
        return hex.toString();
    }

    public ShowSignActivity(){
    }

    /**
     * Shows the given message with a button that opens this app's system settings page, where the
     * user can grant the storage permission; a failure to open it is ignored.
     */
    public void showPermissionDenied(String permName){
        // 显示警告框
        new AlertDialog.Builder(ShowSignActivity.this)
                .setTitle("权限不足")
                .setMessage(permName)
                .setPositiveButton("设置权限", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // 引导用户进入权限设置界面
                        try{
                            // ACTION_APPLICATION_DETAILS_SETTINGS with a "package:" URI targets
                            // this app's own details screen.
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + getPackageName());
                            intent.setData(uri);
                            startActivity(intent);
                        }
                        catch(Exception e){
                        }
                    }
                })
                .setNeutralButton("取消",new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialog, int whichButton){
                        dialog.cancel();
                    }
                }).show();
    }

    /**
     * Starts one download of the signature image and returns true, or returns false at once if no
     * network is reported. The result always arrives later on messageHandler: what 1 with
     * signBitmap set, or what 2 after both servers fail.
     */
    public boolean loadSignImage(final String text, final int size, final String color,final int bgid,final int type){
        this.signText = text;
        this.fontSize = size;
        this.fontColor = color;
        this.bgId = bgid;
        this.fontType = type;
        // The overlay and disabled buttons stay up until messageHandler unlocks them after the
        // countdown or the failure dialog's cancel; this blocks overlapping requests from the
        // three buttons.
        loadingOverlay.setVisibility(View.VISIBLE);
        colorButton.setEnabled(false);
        prevButton.setEnabled(false);
        nextButton.setEnabled(false);
        colorButton.setBackgroundResource(R.drawable.seethrough);
        prevButton.setBackgroundResource(R.drawable.seethrough);
        nextButton.setBackgroundResource(R.drawable.seethrough);

        // Returns false without starting a download when no network is reported, and unlocks the
        // screen again, as no request is pending.
        if(!NetUtils.isNetworkAvailable(this)){
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("网络连接失败, 请检查...")
                    .setPositiveButton("确定",null)
                    .show();
            stopLoading();
            return false;
        }

        // The network call runs off the main thread; results reach the UI only through
        // messageHandler, which is bound to the main looper.
        new Thread(){
            @Override
            public void run() {
                byte[] data;
                final Message msg = new Message();
                try
                {//获取签名图像
                    // The checkcode is the MD5 of the signature text joined with a fixed salt,
                    // recomputed with the same formula for the backup host.
                    final String checkcode = md5(signText + "YOUR_CHECKCODE_SALT");
                    //数据链接与校验字符串
                    final String link="http://sign.example/yishuqianmingNetForAndroid/getFontsSAFE2.php?text="
                            +
                            URLEncoder.encode(signText,"utf-8")
                            +"&size="+fontSize+"&color="+fontColor+"&bgid="+bgId+
                            "&type="+fontType+"&checkcode="+checkcode;

                    //根据数据链接获得byte数组
                    data = NetUtils.downloadBytes(link);

                    //再次转化成正常签名图片
                    signBitmap=BitmapFactory.decodeByteArray(data, 0, data.length);
                    // If the bytes do not decode, decodeByteArray returns null and a null bitmap
                    // is still reported as success; a null byte array would instead throw and fall
                    // through to the backup server.
                    msg.what=1;
                    messageHandler.sendMessage(msg);
                }
                catch(Exception excp)
                {//链接有问题时使用备用链接
                    // Any exception from the primary request, including encoding or download
                    // errors, triggers one attempt at the backup server with the same parameters.
                    try
                    {//获取签名图像
                        final String checkcode = md5(signText + "YOUR_CHECKCODE_SALT");
                        //数据链接与校验字符串
                        final String backupLink="http://sign-backup.example/yishuqianmingNet-use360/getFontsSAFE2.php?text="
                                +
                                URLEncoder.encode(signText,"utf-8")
                                +"&size="+fontSize+"&color="+fontColor+"&bgid="+bgId+
                                "&type="+fontType+"&checkcode="+checkcode;

                        //根据数据链接获得byte数组
                        data = NetUtils.downloadBytes(backupLink);

                        //再次转化成正常签名图片
                        signBitmap=BitmapFactory.decodeByteArray(data, 0, data.length);
                        msg.what=1;
                        messageHandler.sendMessage(msg);
                    }
                    catch(Exception excp2)
                    {
                        // Only when the backup also fails is the failure message sent; each run
                        // sends at most one message.
                        msg.what=2;
                        messageHandler.sendMessage(msg);
                    }
                }
            }
        }.start();
        // True only means the request started, not that an image arrived.
        return true;
    }

    /**
     * Runs save (0), share (1) or handwriting practice (2) once storage write permission is held;
     * otherwise it either shows the rationale dialog or asks for the permission. In that case
     * onRequestPermissionsResult resumes the same action by its request code.
     */
    public void performAction(int i){
        // 权限请求码
        int requestCode;
        // The codes 10, 11 and 12 match the cases in onRequestPermissionsResult; any other action
        // gets 0, which that method ignores.
        if(i==0) requestCode=10;
        else if(i==1) requestCode=11;
        else if(i==2) requestCode=12;
        else requestCode=0;

        // 校验文件存储权限
        if(ContextCompat.checkSelfPermission(ShowSignActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){//动态获取读取/写入SD卡权限
            // When the rationale should be shown, no request is made, so the user must retry after
            // reading NetUtils' dialog.
            if(ActivityCompat.shouldShowRequestPermissionRationale(ShowSignActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                NetUtils.showPermissionDialog(this, "请开启存储权限，才能保存图片进行下一步操作...");
            }
            else {
                // 立即执行请求
                ActivityCompat.requestPermissions(ShowSignActivity.this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
            }
        }
        else{// 已经授予存储权限, 可以立即完成保存
            // Mode 0 ignores the returned URI, since saveSignImage itself reports the result in a
            // dialog.
            if(i==0){
                //保存图像到"手机-存储卡-artqm"
                saveSignImage(0);
            }
            else if(i==1){
                //分享图像
                Log.e("ShowSignActivity", "---进入分享A");
                // The share file is written first because the share intent needs a URI to an
                // existing image.
                Uri bitmapUri = saveSignImage(1);
                if(bitmapUri!=null){
                    shareImage("我刚刚设计的艺术签名，还不错吧，嘿嘿 http://www.app.example",bitmapUri);
                }
                else{
                    new AlertDialog.Builder(ShowSignActivity.this)
                            .setTitle("提示")
                            .setMessage("由于无法保存图片, 分享失败...")
                            .setPositiveButton("确定",null)
                            .show();
                }
            }
            else if(i==2){
                // 跳转到签名练习界面
                Uri bitmapUri = saveSignImage(2);
                // A null URI means the capture could not be written, so practice cannot start.
                if(bitmapUri!=null){
                    // 启动手写练习
                    Intent intent = new Intent();
                    intent.setClass(ShowSignActivity.this,HandwritingActivity.class);
                    intent.putExtra("mPath", bitmapUri.toString());
                    startActivity(intent);
                }
                else{
                    new AlertDialog.Builder(ShowSignActivity.this)
                            .setTitle("提示")
                            .setMessage("由于无法保存图片, 未能启用手写练习...")
                            .setPositiveButton("确定",null)
                            .show();
                }
            }
        }
    }

    /**
     * Opens the system chooser for a send intent carrying the message text, and the image when a
     * URI is given; with a null URI it sends plain text only.
     */
    public void shareImage(String sharemsg,Uri bitmapUri){
        // 调用系统的分享功能
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//赋予权限
        // 文本类型分享
        if (bitmapUri == null) {
            intent.setType("text/plain");
        }
        else{
            intent.setType("image/*");
            // 图片分享
            intent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
        }
        // 设置分享标题
        intent.putExtra(Intent.EXTRA_SUBJECT, "分享艺术签名");
        // 分享文本
        intent.putExtra(Intent.EXTRA_TEXT, sharemsg);
        // 设置分享列表对话框
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent,"分享到"));
    }

    // 倒计时
    private long countdownMillis = 2100;
    /**
     * Each tick lasts 700 ms; with countdownMillis starting at 2100 the labels show 3, 2 and 1
     * before the buttons unlock.
     */
    private long tickMillis=700;
    private boolean countdownRunning = true;
    /**
     * Counts down on the button labels and re-enables the three edit buttons at the end;
     * messageHandler starts it after each successful load. Traced: at 700 ms the labels show (3)
     * and 1400 is left, at 1400 ms (2) with 700 left, at 2100 ms (1) with 0 left, and at 2800 ms
     * the labels and enabled state are restored.
     */
    public void startCountdown(){
        countdownMillis = 2100;
        final Handler handler = new Handler();
        final Runnable tick = new Runnable() {
            @Override
            public void run() {
                // Whole ticks left, e.g. 2100/700 = 3 on the first tick.
                long last = countdownMillis/tickMillis;
                if(countdownRunning){
                    // countdownMillis stays a multiple of 700 here, so it reaches exactly 0
                    // instead of going negative.
                    if(countdownMillis>0){
                        colorButton.setText("更换颜色("+last+")");
                        prevButton.setText("上一张("+last+")");
                        nextButton.setText("下一张("+last+")");
                        countdownMillis-=tickMillis;
                    }
                    else{
                        colorButton.setText("更换颜色");
                        prevButton.setText("上一张");
                        nextButton.setText("下一张");
                        colorButton.setEnabled(true);
                        prevButton.setEnabled(true);
                        nextButton.setEnabled(true);
                        colorButton.setBackgroundResource(R.drawable.btn);
                        prevButton.setBackgroundResource(R.drawable.btn);
                        nextButton.setBackgroundResource(R.drawable.btn);
                        // Returning without reposting ends the loop; this is the only exit while
                        // countdownRunning is true.
                        return;
                    }
                }
                // When countdownRunning is false the runnable keeps reposting without changing
                // labels, so the countdown pauses instead of ending.
                handler.postDelayed(this, tickMillis);
            }
        };
        // Each call restarts the count at 2100 with a new handler and runnable.
        handler.postDelayed(tick,tickMillis);
    }
    // 没有新图片时结束加载: 隐藏加载层, 解锁三个按钮
    private void stopLoading(){
        loadingOverlay.setVisibility(View.GONE);
        colorButton.setEnabled(true);
        prevButton.setEnabled(true);
        nextButton.setEnabled(true);
        colorButton.setBackgroundResource(R.drawable.btn);
        prevButton.setBackgroundResource(R.drawable.btn);
        nextButton.setBackgroundResource(R.drawable.btn);
    }
    /**
     * Created with the main-thread looper at construction time, so the worker thread in
     * loadSignImage can post results that touch views safely.
     */
    private Handler messageHandler = new Handler(new Handler.Callback()
    {
        //该方法用于接受消息
        public boolean handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 1:
                    // signBitmap was assigned before the message was sent, so it holds the image
                    // of this request.
                    signImage.setImageBitmap(signBitmap);

                    // For styleType 6 a Rotate3dAnimation with 180f as both angle arguments and
                    // the image centre as pivot is played with zero duration, and setFillAfter
                    // keeps its end state on the image.
                    if(styleType==6){
                        // 签名反体
                        Animation rotate = new Rotate3dAnimation(180f, 180f, signImage.getWidth() / 2f, signImage.getHeight() / 2f, 0, true);
                        rotate.setDuration(0);//设置动画的播放时间
                        rotate.setFillAfter(true);//动画结束后保持最终状态
                        signImage.startAnimation(rotate);
                    }
                    loadingOverlay.setVisibility(View.GONE);
                    // After a successful load, the three buttons disabled in loadSignImage are
                    // re-enabled when this countdown ends.
                    startCountdown();
                    break;
                case 2:
                    new AlertDialog.Builder(ShowSignActivity.this)
                            .setTitle("提示")
                            .setMessage("获取签名失败, 请重试...")
                            .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {// 重新获取签名
                                    // Retries with the stored request fields; the positive button
                                    // dismisses the dialog without cancelling it, so stopLoading
                                    // is not called and the overlay stays for the new request.
                                    loadSignImage(signText, fontSize, fontColor, bgId, fontType);
                                }
                            })
                            .setNeutralButton("取消",new DialogInterface.OnClickListener(){
                                public void onClick(DialogInterface dialog, int whichButton){
                                    dialog.cancel();
                                }
                            })
                            .setOnCancelListener(new DialogInterface.OnCancelListener(){
                                // Called both for the cancel button, via dialog.cancel(), and for
                                // a back press or outside touch, so any of these unlocks the
                                // screen.
                                public void onCancel(DialogInterface dialog){
                                    stopLoading();
                                }
                            }).show();
                    break;
            }
            return false;
        }
    });


    /**
     * Binds the views, reads the stored settings, sizes the image view from the screen width,
     * starts the first load and wires the buttons; it also drives the launch-count ad rule.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcmjzm);//初始化布局文件

        // 控件
        loadingOverlay = findViewById(R.id.loadingOverlay);
        spinnerImage = findViewById(R.id.spinnerImage);
        Animation spinning = AnimationUtils.loadAnimation(this, R.anim.spinner);
        spinnerImage.startAnimation(spinning);

        backButton = findViewById(R.id.button111);
        handwritingButton = findViewById(R.id.button113);
        ImageView copyRightBtn = findViewById(R.id.cprightpic32);
        fadeContainer = findViewById(R.id.linearLayout10132);
        signImage = findViewById(R.id.show_pcmjzm_pic);
        // The saved PNG is a capture of the fading container, not only the image view, so whatever
        // that container holds appears in the file.
        captureView = fadeContainer;

        styleLabel = findViewById(R.id.txtTips);
        colorButton=findViewById(R.id.pcmjbtnhsds);
        prevButton=findViewById(R.id.pcmjbtnhsdsssss);
        nextButton=findViewById(R.id.pcmjbtnhsdssssss);

        //获取用户账号和资费设置值
        prefs = getSharedPreferences("user_info_xz", Context.MODE_PRIVATE);
        // The account name is sent as the signature text for every load.
        this.username = prefs.getString("username", "");
        prefs.getString("MyIsNeedPoint","");
        prefs.getString("MyIsNeedMoney","");
        prefs.getString("IsShowPointNow","");
        styleTypeText=prefs.getString("typenew","1");
        // "typenew" must hold an integer string; a non-numeric value throws here, and a missing
        // value falls back to "1".
        styleType = Integer.parseInt(styleTypeText);
        colorIndex=prefs.getInt("colorId",0);

        String styleTypeName = "";
        TextView textView = findViewById(R.id.textTipWan);
        // Values outside 1 to 9 leave the label name empty and styleId at 0, which is then sent as
        // the type parameter.
        switch (styleType){
            case 1:
                styleTypeName="硬笔签";
                styleId = styleId1;
                break;
            case 2:
                styleTypeName="艺术签";
                styleId = styleId2;
                break;
            case 3:
                styleTypeName="公文签";
                styleId = styleId3;
                break;
            case 4:
                styleTypeName="飘悦签";
                styleId = styleId4;
                break;
            case 5:
                styleTypeName="一笔签";
                styleId = styleId5;
                break;
            case 6:
                styleTypeName="反体签";
                styleId = styleId6;
                break;
            case 7:
                styleTypeName="疾风签";
                styleId = styleId7;
                break;
            case 8:
                styleTypeName="可爱签";
                styleId = styleId8;
                break;
            case 9:
                styleTypeName="劲草签";
                styleId = styleId9;
                break;
            default:
                break;
        }
        styleLabel.setText("设计风格:"+styleTypeName);
        Display currDisplay = getWindowManager().getDefaultDisplay();//获取当前屏幕
        // The screen width minus 19 pixels becomes the image width.
        int dw = currDisplay.getWidth()-19;//获得屏幕的宽度
        ViewGroup.LayoutParams lt = signImage.getLayoutParams();//获得该控件的布局参数

        // Keeps a 500:330 aspect ratio; e.g. a 1080-pixel screen gives dw 1061 and a height of
        // (int)(1061/500f*330f) = 700.
        lt.height=(int)(dw/500f*330f);//在代码中设置该图像控件的高和宽
        lt.width=dw;//在代码中设置该图像控件的宽度
        signImage.setLayoutParams(lt);//更新设置该图像控件的布局参数


        // The first download is started here, after all views and prefs are set, because
        // loadSignImage uses them right away.
        changeColor(false);
        //加载动画
        AlphaAnimation alphaAnimation=new AlphaAnimation(0, 1);
        // The container fades in from transparent to opaque over five seconds while the first
        // image loads.
        alphaAnimation.setDuration(5000);
        fadeContainer.setAnimation(alphaAnimation);
        alphaAnimation.startNow();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回主界面
                Intent intent = new Intent();
                // Returning starts a new MainActivity and finishes this one instead of popping
                // back, the same as the back key and menu item 0.
                intent.setClass(ShowSignActivity.this, MainActivity.class);
                startActivity(intent);
                ShowSignActivity.this.finish();
            }
        });

        handwritingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到签名练习界面
                performAction(2);
            }
        });

        colorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeColor(true);
            }
        });

        prevButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                switchBackground(true,false);

                // 2/10的概率加载广告
                int rand = (new Random()).nextInt(10)+1;
                // nextInt(10)+1 yields 1 to 10, so values 1 and 2 trigger a load, 2 out of 10
                // presses on average; the ad still depends on splashForced.
                if(rand<=2){
                    loadFullScreenAd();
                }
            }
        });

        nextButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                switchBackground(true,true);

                // 3/10的概率加载广告
                int rand = (new Random()).nextInt(10)+1;
                // Values 1 to 3 of the same 1 to 10 range trigger a load, so the next button has a
                // 3 in 10 chance.
                if(rand<=3){
                    loadFullScreenAd();
                }
            }
        });

        findViewById(R.id.pcmjbtnhwtsns).setOnClickListener(new OnClickListener() {//点击分享按钮,即判断之后分享出去
            public void onClick(View v) {
                //分享图像
                performAction(1);
            }
        });

        findViewById(R.id.pcmjbtnhwt).setOnClickListener(new OnClickListener() {//点击保存按钮
            public void onClick(View v) {
                //保存图像
                performAction(0);
            }
        });

        // 进入次数计数, 第2和第4次展示全屏广告
        launchCounter++;
        // launchCounter is static, so it counts onCreate calls across instances within the process
        // and cycles 1, 2, 3, 4, 1...; e.g. 4 becomes 5, then resets to 1.
        if (launchCounter >= 5) {
            launchCounter = 1;
        }
        // Cases 2 and 4 request the full-screen ad, so within each cycle of four launches the
        // second and fourth do; cases 1 and 3 do nothing.
        switch (launchCounter) {
            case 1:
                break;
            case 2:
            case 4:
                loadFullScreenAd();
                break;
            case 3:
                break;
        }
        Log.i("test---------", "---" + launchCounter);

        // 加载banner广告
        loadBannerAd();
    }// end onCreate---------------------

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 0 and 1 are the ids onOptionsItemSelected switches on.
        menu.add(Menu.NONE, 0, 0, "返回");
        menu.add(Menu.NONE, 1, 0, "退出");
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer and releases the banner ad and the full-screen ad's mediation manager
        // when the activity is destroyed.
        timer.cancel();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if(fullScreenAd!=null && fullScreenAd.getMediationManager()!=null){
            fullScreenAd.getMediationManager().destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens a new MainActivity and finishes this one; the event is still passed to the
        // superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            Intent intent = new Intent();
            intent.setClass(ShowSignActivity.this, MainActivity.class);
            startActivity(intent);
            ShowSignActivity.this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch(item.getItemId())
        {
            case 0:
                Intent intent = new Intent();
                intent.setClass(ShowSignActivity.this, MainActivity.class);
                startActivity(intent);
                ShowSignActivity.this.finish();
                return true;
            case 1:
                // Item 1 only finishes this activity, with no new MainActivity started.
                ShowSignActivity.this.finish();
                return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();  // Always call the superclass method first
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Resumes the action that performAction deferred, chosen by its request code; a denial, or
        // a write that still fails, shows a toast followed by the settings dialog from
        // showPermissionDenied.
        switch(requestCode){
            case 10:// 存储图片的处理逻辑
                // An empty results array, which occurs when the request is interrupted, counts as
                // a denial.
                if(grantResults.length>0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                    saveSignImage(0);
                }
                else{
                    Toast.makeText(ShowSignActivity.this,"保存图片失败...",Toast.LENGTH_SHORT).show();
                    showPermissionDenied("请允许保存图片权限，才能保存图片!");
                }
                break;
            case 11:// 分享图片
                // 判断申请权限结果
                if(grantResults.length>0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                    //分享图像
                    Log.e("ShowSignActivity", "---进入分享B");
                    // Repeats the share flow of performAction(1), with toasts instead of dialogs
                    // on failure.
                    Uri bitmapUri = saveSignImage(1);
                    if(bitmapUri!=null){
                        shareImage("我刚刚设计的艺术签名，还不错吧，嘿嘿 http://www.app.example",bitmapUri);
                    }
                    else{
                        Toast.makeText(ShowSignActivity.this,"分享失败...",Toast.LENGTH_SHORT).show();
                        showPermissionDenied("请允许保存图片权限，才能分享图片!");
                    }
                }
                else{
                    Toast.makeText(ShowSignActivity.this,"请允许保存图片权限，才能分享图片!",Toast.LENGTH_SHORT).show();
                    showPermissionDenied("请允许保存图片权限，才能分享图片!");
                }
                break;
            case 12: // 手写练习
                // 判断申请权限结果
                if(grantResults.length>0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                    Log.e("ShowSignActivity", "---进入练习B");
                    // Repeats the practice flow of performAction(2), passing the URI string to
                    // HandwritingActivity in "mPath".
                    Uri bitmapUri = saveSignImage(2);
                    // 获取Uri
                    if(bitmapUri!=null){
                        // 启动习作/练习
                        Intent intent = new Intent();
                        intent.setClass(ShowSignActivity.this,HandwritingActivity.class);
                        intent.putExtra("mPath", bitmapUri.toString());
                        startActivity(intent);
                    }
                    else{
                        Toast.makeText(ShowSignActivity.this,"未能启用手写练习...",Toast.LENGTH_SHORT).show();
                        showPermissionDenied("请允许存储权限，才能启用手写练习!");
                    }
                }
                else{
                    Toast.makeText(ShowSignActivity.this,"请允许保存图片权限，才能练习签名!",Toast.LENGTH_SHORT).show();
                    showPermissionDenied("请允许保存图片权限，才能练习签名!");
                }
                break;
        }
    }

    /**
     * Shared by all instances and starting at 0 in each process, so the ad rule in onCreate counts
     * from the first launch after the process starts.
     */
    public static int launchCounter=0;
}//end
