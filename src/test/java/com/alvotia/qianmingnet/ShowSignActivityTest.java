/*
 * Robolectric tests of ShowSignActivity, the screen that asks the signature server for a picture
 * of a name and lets the user recolour it, step through backgrounds, or save, share or practise
 * it. Each test sets prefs first, opens the screen through the AppTestBase helpers and waits for
 * the picture. This waiting is needed because the three lockable buttons stay disabled while a
 * request is pending and during a short countdown afterwards. The network test wraps the default
 * ProxySelector to see which hosts are asked. The storage tests read back what the screen inserted
 * through Robolectric's shadow content resolver.
 */
package com.alvotia.qianmingnet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ShowSignActivityTest extends AppTestBase {

    /**
     * The three buttons the screen locks while loading. Tests index them as 0 for change colour, 1
     * for previous background and 2 for next background, so the order here matters.
     */
    private static Button[] lockable(ShowSignActivity screen) {
        return new Button[] {screen.findViewById(R.id.pcmjbtnhsds), screen.findViewById(R.id.pcmjbtnhsdsssss),
                screen.findViewById(R.id.pcmjbtnhsdssssss)};
    }

    /** No request is pending: the overlay is gone and the three buttons take taps. */
    private static void assertUsable(ShowSignActivity screen) {
        assertEquals(View.GONE, screen.findViewById(R.id.loadingOverlay).getVisibility());
        for (Button b : lockable(screen)) {
            assertTrue(b.isEnabled());
        }
    }

    /**
     * The bitmap the result picture view shows. The cast throws ClassCastException if the drawable
     * is not a BitmapDrawable, so call this only after the picture has loaded.
     */
    private static Bitmap picture(ShowSignActivity screen) {
        return ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.show_pcmjzm_pic)).getDrawable()).getBitmap();
    }

    /**
     * Decodes the image behind a content URI written by the screen. The stream is closed by
     * try-with-resources, and decodeStream gives null if the data is not an image.
     */
    private static Bitmap read(Uri uri) throws IOException {
        try (InputStream in = app().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** The file name of the first picture that the screen put in the media store. */
    private static String savedName() {
        // Throws IndexOutOfBoundsException when nothing was inserted, so the caller must save
        // first; after several saves it still names the first one.
        return shadowOf(app().getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME);
    }

    @Test
    public void openLoadsThePictureAndTheCountdownUnlocksTheButtons() throws Exception {
        // colorId 1 is the colour the screen turns into textColor 255|0|0, and typenew 2 is the
        // style shown as 艺术签 in the tip.
        prefs().edit().putString("typenew", "2").putInt("colorId", 1).commit();
        ShowSignActivity screen = openResult("王五");
        // The buttons are locked from the start, before the server has answered.
        for (Button b : lockable(screen)) {
            assertFalse(b.isEnabled());
        }
        assertEquals("设计风格:艺术签", ((TextView) screen.findViewById(R.id.txtTips)).getText().toString());
        assertEquals("255|0|0", prefs().getString("textColor", ""));
        ImageView pic = screen.findViewById(R.id.show_pcmjzm_pic);
        // The picture is as wide as the display less 19 pixels and keeps the 500:330 shape of the
        // server's picture. For example, a 320-pixel display gives width 301 and height (int) (301
        // / 500 * 330) = (int) 198.66 = 198.
        int dw = screen.getWindowManager().getDefaultDisplay().getWidth() - 19;
        assertEquals(dw, pic.getLayoutParams().width);
        assertEquals((int) (dw / 500f * 330f), pic.getLayoutParams().height);

        waitForPicture(screen);
        // SignServer always draws 500 by 330, so this checks that the screen shows the server's
        // bitmap unscaled.
        assertEquals(500, picture(screen).getWidth());
        assertEquals(330, picture(screen).getHeight());
        // At 0.7 s the countdown label carries the seconds left, one to three, and the button
        // stays locked. After a further 2.1 s the countdown has run out, the label is plain again
        // and all three buttons work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(lockable(screen)[0].getText().toString().matches("更换颜色\\([123]\\)"));
        assertFalse(lockable(screen)[0].isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("更换颜色", lockable(screen)[0].getText().toString());
        assertUsable(screen);
    }

    /**
     * Style 6 gets a Rotate3dAnimation whose matrix, at time 0, swaps the left and right edges.
     * Corner (0, 0) lands on (width, 0) and corner (width, height) on (0, height), which is a
     * left-right mirror, checked to within half a pixel.
     */
    @Test
    public void style6IsMirrored() throws Exception {
        prefs().edit().putString("typenew", "6").commit();
        ShowSignActivity screen = ready("赵六");
        ImageView pic = screen.findViewById(R.id.show_pcmjzm_pic);
        assertTrue(pic.getAnimation() instanceof Rotate3dAnimation);
        Transformation t = new Transformation();
        // initialize gives the animation the view and parent sizes it needs before its matrix can
        // be read.
        pic.getAnimation().initialize(pic.getWidth(), pic.getHeight(), pic.getWidth(), pic.getHeight());
        pic.getAnimation().getTransformation(0, t);
        float[] corners = {0, 0, pic.getWidth(), pic.getHeight()};
        t.getMatrix().mapPoints(corners);
        assertArrayEquals(new float[] {pic.getWidth(), 0, 0, pic.getHeight()}, corners, 0.5f);
    }

    @Test
    public void bothHostsFailingOffersRetryOfTheSameRequest() throws Exception {
        // The app's connections ask the default ProxySelector for each URI on their own threads,
        // so a copy-on-write list lets them add entries while the test reads. Each call is passed
        // on to the system selector so that routing stays as before.
        List<URI> requests = new CopyOnWriteArrayList<>();
        ProxySelector system = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                requests.add(uri);
                return system.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
                system.connectFailed(uri, sa, e);
            }
        });
        try {
            // SignServer reads sign.salt on every request, so a different salt makes its checkcode
            // test fail and it answers every picture request with 403.
            System.setProperty("sign.salt", "another salt");
            ShowSignActivity screen = openResult("孙七");
            waitUntil(() -> latestDialog() != null);
            AlertDialog dialog = latestDialog();
            assertEquals("提示", titleOf(dialog));
            assertEquals("获取签名失败, 请重试...", shadowOf(dialog).getMessage().toString());
            // Hosts starting with m. are left out so that only the picture requests to the two
            // signature hosts are counted.
            requests.removeIf(uri -> uri.getHost().startsWith("m."));
            // There must be exactly one try on each host, main first and then backup, both with
            // the same query string, before the dialog appears.
            assertEquals(2, requests.size());
            assertEquals("sign.example", requests.get(0).getHost());
            assertEquals("sign-backup.example", requests.get(1).getHost());
            assertEquals(requests.get(0).getRawQuery(), requests.get(1).getRawQuery());

            // With the salt cleared the server accepts requests again. The retry button must
            // repeat the first request exactly, so the third URI must equal the first.
            System.clearProperty("sign.salt");
            press(dialog, DialogInterface.BUTTON_POSITIVE);
            waitForPicture(screen);
            assertEquals(requests.get(0), requests.get(2));
        } finally {
            // Restored in finally so that a failing assert cannot leave the recording selector in
            // place for later tests.
            ProxySelector.setDefault(system);
        }
    }

    @Test
    public void offlineTellsTheConnectionFailed() throws Exception {
        MainActivity main = launch();
        // The device goes offline before the tap, so the screen must show the connection-failure
        // message rather than the retry one and leave the buttons unlocked.
        goOffline();
        ((TextView) main.findViewById(R.id.TextView01)).setText("周八");
        main.findViewById(R.id.ImageButton01Next).performClick();
        ShowSignActivity screen = follow(main, ShowSignActivity.class);
        assertEquals("网络连接失败, 请检查...", shadowOf(latestDialog()).getMessage().toString());
        assertUsable(screen);
    }

    @Test
    public void cancellingTheFailureDialogUnlocksTheScreen() throws Exception {
        System.setProperty("sign.salt", "another salt");
        ShowSignActivity screen = openResult("孙七");
        waitUntil(() -> latestDialog() != null);
        // The neutral button dismisses the retry offer. The pending state must end with it, so the
        // overlay goes and the buttons unlock.
        press(latestDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertUsable(screen);
    }

    @Test
    public void changeColourPicksARandomColourAndReloads() throws Exception {
        // Starting from colorId 1, whose colour is 255|0|0, a tap must store a different colour.
        // It is stored as three numbers of up to three digits joined by '|', the colour form that
        // SignServer splits. The tap must also start a reload with the overlay shown.
        prefs().edit().putInt("colorId", 1).commit();
        ShowSignActivity screen = ready("吴九");
        lockable(screen)[0].performClick();
        String colour = prefs().getString("textColor", "");
        assertTrue(colour, colour.matches("(\\d{1,3})\\|(\\d{1,3})\\|(\\d{1,3})"));
        assertNotEquals("255|0|0", colour);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.loadingOverlay).getVisibility());
        waitForPicture(screen);
    }

    @Test
    public void previousAndNextStepThroughTheBackgroundsWrapping() throws Exception {
        // bgRecId runs from 0 to 72, the bgid range that SignServer accepts, and wraps both ways.
        // Previous from 0 gives 72, next from 72 gives 0, and next again gives 1.
        prefs().edit().putString("bgRecId", "0").commit();
        ShowSignActivity screen = ready("郑十");
        String[] expected = {"72", "0", "1"};
        int[] buttons = {1, 2, 2};
        for (int i = 0; i < expected.length; i++) {
            lockable(screen)[buttons[i]].performClick();
            assertEquals(expected[i], prefs().getString("bgRecId", ""));
            // Each click starts a reload that locks the buttons, so the next click must wait for
            // the picture.
            waitForPicture(screen);
        }
    }

    @Test
    public void saveWritesThePictureToTheMediaStore() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShowSignActivity screen = ready("张三");
        // With the permission granted, saving puts one PNG named by digits into the external
        // images collection and shows the success dialog.
        screen.findViewById(R.id.pcmjbtnhwt).performClick();
        assertEquals("已成功保存到手机相册!", shadowOf(latestDialog()).getMessage().toString());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(app().getContentResolver()).getInsertStatements().get(0).getUri());
        assertTrue(savedName().matches("\\d+\\.png"));
        Bitmap saved = read(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1));
        // The saved image has the size of linearLayout10132, so what is saved is a capture of that
        // layout, not the 500 by 330 server picture.
        View captured = screen.findViewById(R.id.linearLayout10132);
        assertEquals(captured.getWidth(), saved.getWidth());
        assertEquals(captured.getHeight(), saved.getHeight());
    }

    @Test
    public void shareSendsThePictureThroughAChooser() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShowSignActivity screen = ready("张三");
        screen.findViewById(R.id.pcmjbtnhwtsns).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        assertEquals("forshare.png", savedName());
        assertEquals(screen.findViewById(R.id.linearLayout10132).getWidth(),
                read(share.getParcelableExtra(Intent.EXTRA_STREAM)).getWidth());
    }

    @Test
    public void handwritingOpensWithThePicturesUri() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShowSignActivity screen = ready("张三");
        // Practising saves forhandwriting.png and passes its URI as a string in mPath to
        // HandwritingActivity. The result screen stays open beneath it.
        screen.findViewById(R.id.button113).performClick();
        Intent practice = shadowOf(screen).getNextStartedActivity();
        assertEquals(HandwritingActivity.class.getName(), practice.getComponent().getClassName());
        assertEquals("forhandwriting.png", savedName());
        assertEquals(screen.findViewById(R.id.linearLayout10132).getWidth(),
                read(Uri.parse(practice.getStringExtra("mPath"))).getWidth());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void refusedStoragePermissionGivesToastAndSettingsDialog() throws Exception {
        ShowSignActivity screen = ready("张三");
        // No permission is granted here, so each button asks for it with its own request code: 10,
        // 11 and 12 in this order. A refusal gives that button's toast and the 权限不足 dialog, and
        // nothing is inserted.
        int[] buttons = {R.id.pcmjbtnhwt, R.id.pcmjbtnhwtsns, R.id.button113};
        String[] toasts = {"保存图片失败...", "请允许保存图片权限，才能分享图片!", "请允许保存图片权限，才能练习签名!"};
        for (int i = 0; i < 3; i++) {
            screen.findViewById(buttons[i]).performClick();
            int code = shadowOf(screen).getLastRequestedPermission().requestCode;
            assertEquals(10 + i, code);
            screen.onRequestPermissionsResult(code, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new int[] {PackageManager.PERMISSION_DENIED});
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertEquals("权限不足", titleOf(latestDialog()));
        }
        assertTrue(shadowOf(app().getContentResolver()).getInsertStatements().isEmpty());

        // Once the rationale should be shown, saving asks through a dialog instead. That dialog's
        // positive button opens this app's details page in Settings.
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        latestDialog().dismiss();
        screen.findViewById(R.id.pcmjbtnhwt).performClick();
        AlertDialog rationale = latestDialog();
        assertEquals("请开启存储权限，才能保存图片进行下一步操作...", shadowOf(rationale).getMessage().toString());
        press(rationale, DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.alvotia.qianmingnet", settings.getDataString());
    }

    @Test
    public void backButtonKeyAndMenuReturnToTheMainScreenAndExitFinishes() throws Exception {
        ShowSignActivity screen = ready("张三");
        // button111 finishes the screen and returns to MainActivity, and so do the back key and
        // menu item 0. Menu item 1 only finishes the screen and starts nothing.
        screen.findViewById(R.id.button111).performClick();
        assertTrue(screen.isFinishing());
        follow(screen, MainActivity.class);

        screen = ready("张三");
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        follow(screen, MainActivity.class);

        screen = ready("张三");
        assertTrue(shadowOf(screen).clickMenuItem(0));
        follow(screen, MainActivity.class);

        screen = ready("张三");
        assertTrue(shadowOf(screen).clickMenuItem(1));
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
