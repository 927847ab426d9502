/*
 * Drives the main screen as a user would. It checks what the screen stores in preferences, which
 * screens and system intents it starts, which dialogs and toasts it shows, and how its update and
 * offline checks behave. Results are read from Robolectric shadows: the next started intent, the
 * latest dialog and the latest toast.
 */
package com.alvotia.qianmingnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class MainActivityTest extends AppTestBase {
    /**
     * Opaque ARGB colours of a chosen and an unchosen style tile, as colorOf reads them from the
     * centre pixel of the tile's background.
     */
    private static final int SELECTED = 0xFFFF6F00;
    private static final int UNSELECTED = 0xFFDDDDDD;

    private static ImageView tile(MainActivity main, int index) {
        int[] ids = {R.id.ImageView01, R.id.ImageView02, R.id.ImageView03, R.id.ImageView04, R.id.ImageView05,
                R.id.ImageView06, R.id.ImageView07, R.id.ImageView08, R.id.ImageView09};
        // Tiles are numbered from 1, so index 1 is ImageView01; 0 or 10 throws
        // ArrayIndexOutOfBoundsException.
        return main.findViewById(ids[index - 1]);
    }

    /**
     * Waits up to 10 seconds for the worker thread to end, then runs the main looper once so that
     * anything it posted to the main thread runs.
     */
    private static void awaitUpdateCheck(MainActivity main) throws InterruptedException {
        ((Thread) ReflectionHelpers.getField(main, "versionUpdateThread")).join(10000);
        waitUntil(() -> true);
    }

    @Test
    public void startShowsSavedChoicesAndStoresFirstTimeOnce() throws Exception {
        // A saved style 3 and colour index 2 must come back as tile 3 highlighted, the preview in
        // 0xFFA0522D and spinner position 2.
        prefs().edit().putString("username", "张三").putString("typenew", "3").putInt("colorId", 2).commit();
        MainActivity main = launch();

        assertSame(app(), MyApplication.getAppContext());
        assertEquals("张三", ((EditText) main.findViewById(R.id.TextView01)).getText().toString());
        assertEquals(SELECTED, colorOf(tile(main, 3).getBackground()));
        assertEquals(UNSELECTED, colorOf(tile(main, 1).getBackground()));
        assertEquals(0xFFA0522D, colorOf(((ImageView) main.findViewById(R.id.ImageView_preview)).getDrawable()));
        assertEquals(2, ((Spinner) main.findViewById(R.id.Spinner01Color)).getSelectedItemPosition());
        // The first launch writes firsttime, and the second must leave the same value, so it is
        // stored only once.
        String firsttime = prefs().getString("firsttime", "");
        assertFalse(firsttime.isEmpty());
        launch();
        assertEquals(firsttime, prefs().getString("firsttime", ""));
    }

    @Test
    public void newerReleaseIsOfferedAndTheSameOneIsNot() throws Exception {
        // With sign.latestVersion at 2 the offer appears, and its confirm button opens the
        // download address; at 1 no offer shows.
        System.setProperty("sign.latestVersion", "2");
        MainActivity main = launch();
        awaitUpdateCheck(main);
        AlertDialog offer = latestDialog();
        assertEquals("发现新版本", titleOf(offer));
        press(offer, DialogInterface.BUTTON_POSITIVE);
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://m.signapp.example/download/qianmingnet.apk", download.getDataString());

        System.setProperty("sign.latestVersion", "1");
        // Dismissing the old offer first lets the final check tell a new dialog apart from it,
        // since latestDialog may still return the old one.
        offer.dismiss();
        main = launch();
        awaitUpdateCheck(main);
        assertFalse(latestDialog() != null && latestDialog().isShowing());
    }

    @Test
    public void failedOrUnreadableUpdateAnswerOffersNothing() throws Exception {
        MainActivity main = launch();
        awaitUpdateCheck(main);
        UpdateChecker checker = new UpdateChecker(main);
        // An address that doesn't answer with 200 must give "". The two calls after it feed a
        // non-numeric code and plain text without tags.
        checker.versionUrl = "http://m.signapp.example/yishuqianmingNet-use360/missing.php";
        assertEquals("", checker.fetchUpdateInfo());
        checker.checkUpdate("<update><versionCode>二</versionCode></update>");
        checker.checkUpdate("no update here");
        // A null here means neither these calls nor the launch's own check showed any dialog.
        assertNull(latestDialog());
    }

    @Test
    public void offlineStartOffersWifiSettings() throws Exception {
        goOffline();
        MainActivity main = launch();
        AlertDialog dialog = latestDialog();
        assertEquals("无网络连接", titleOf(dialog));
        // When offline, no update thread is created at all.
        assertNull(ReflectionHelpers.getField(main, "versionUpdateThread"));
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void tappedTileIsHighlightedSavedAndPreviewed() throws Exception {
        MainActivity main = launch();
        // Tile 5 must become the only highlighted tile, be saved as the string "5", and turn the
        // preview 0xFF4CAF50.
        tile(main, 5).performClick();
        assertEquals(SELECTED, colorOf(tile(main, 5).getBackground()));
        assertEquals(UNSELECTED, colorOf(tile(main, 1).getBackground()));
        assertEquals("5", prefs().getString("typenew", ""));
        assertEquals(0xFF4CAF50, colorOf(((ImageView) main.findViewById(R.id.ImageView_preview)).getDrawable()));
    }

    @Test
    public void chosenColourIsSaved() throws Exception {
        MainActivity main = launch();
        ((Spinner) main.findViewById(R.id.Spinner01Color)).setSelection(6);
        // The spinner's selection reaches its listener through the main looper, so the test waits
        // for the saved index instead of reading it at once.
        waitUntil(() -> prefs().getInt("colorId", 0) == 6);
    }

    @Test
    public void validNameIsSavedAndOpensTheResultScreen() throws Exception {
        MainActivity main = launch();
        ((EditText) main.findViewById(R.id.TextView01)).setText("李四");
        // A valid name is saved, the result screen starts, and the main screen finishes.
        main.findViewById(R.id.ImageButton01Next).performClick();
        assertEquals("李四", prefs().getString("username", ""));
        assertEquals(ShowSignActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void nextRefusesEmptyWrongLengthAndNonChineseNames() throws Exception {
        MainActivity main = launch();
        EditText name = main.findViewById(R.id.TextView01);
        // Each case pairs an input with its expected toast. Empty input is caught first, then
        // length outside 2 to 4, then characters that aren't Chinese: "Li" and "李4" pass the
        // length test and fail the last one.
        String[][] cases = {{"", "请输入姓名"}, {"王", "名字长度为2-4个汉字"}, {"欧阳小明子", "名字长度为2-4个汉字"},
                {"Li", "名字为中文"}, {"李4", "名字为中文"}};
        for (String[] c : cases) {
            name.setText(c[0]);
            main.findViewById(R.id.ImageButton01Next).performClick();
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void touchInTheClearStripEmptiesTheName() throws Exception {
        MainActivity main = launch();
        EditText name = main.findViewById(R.id.TextView01);
        name.setText("张三");
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP 2 px from the left edge leaves the text, while one 2 px from the right edge
        // empties it, so only the right-hand strip clears.
        name.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 2, 5, 0));
        assertEquals("张三", name.getText().toString());
        name.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, name.getWidth() - 2, 5, 0));
        assertEquals("", name.getText().toString());
    }

    @Test
    public void tabsOpenAgreementFeedbackAndShare() throws Exception {
        MainActivity main = launch();
        // The share tab wraps a text/plain intent carrying the slogan and link in a chooser.
        main.findViewById(R.id.tab_share_cancel).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("我刚刚设计的艺术签名，还不错吧，嘿嘿 http://www.signapp.example", share.getStringExtra(Intent.EXTRA_TEXT));

        main.findViewById(R.id.tab_agreement).performClick();
        assertEquals(AgreementTwoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A fresh launch gives the feedback tab its own screen, so its started intent and its
        // finishing are checked on their own.
        main = launch();
        main.findViewById(R.id.tab_feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backKeyDialogButtonsAndMenuExit() throws Exception {
        MainActivity main = launch();
        // Both halves of the key press are sent; the exit dialog appears while the screen stays
        // open.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        AlertDialog dialog = latestDialog();
        assertEquals("确定退出艺术签名设计？", titleOf(dialog));
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("谢谢您的建议,我们会不断改进的!", ShadowToast.getTextOfLatestToast());
        press(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertEquals("market://details?id=com.alvotia.qianmingnet", shadowOf(main).getNextStartedActivity().getDataString());
        // From here on, startActivity throws when no activity matches, so the second neutral press
        // takes the path that shows the no-market toast.
        shadowOf(app()).checkActivities(true);
        press(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertEquals("对不起,您尚未安装应用市场!", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());

        main = launch();
        // Menu item 0 exits as well.
        assertTrue(shadowOf(main).clickMenuItem(0));
        assertTrue(main.isFinishing());
    }

    @Test
    public void permissionResultOtherThanGranted1024AsksForSettings() throws Exception {
        MainActivity main = launch();
        // Only request code 1024 with every result granted passes silently. A denial, or any other
        // code (here 7, even when granted), opens the settings dialog.
        int[] granted = {PackageManager.PERMISSION_GRANTED};
        main.onRequestPermissionsResult(1024, new String[] {"p"}, granted);
        assertNull(latestDialog());
        main.onRequestPermissionsResult(1024, new String[] {"p"}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("权限不足", titleOf(latestDialog()));
        latestDialog().dismiss();
        main.onRequestPermissionsResult(7, new String[] {"p"}, granted);
        AlertDialog dialog = latestDialog();
        assertEquals("权限不足", titleOf(dialog));
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // The dialog's positive button opens this app's details page in system settings.
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.alvotia.qianmingnet", settings.getDataString());
    }
}
