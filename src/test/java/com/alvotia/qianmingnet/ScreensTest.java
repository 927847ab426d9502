/*
 * Robolectric tests that walk from the main screen into the agreement, feedback and handwriting
 * screens and check what each one leaves behind: a stored pref, a toast or a mail intent, or ink
 * drawn on the board. Each test starts MainActivity or a result screen through the AppTestBase
 * helpers and clicks real views. It then uses follow to pick up the activity that the click
 * started, so each step depends on the one before. The inkedPixels helper renders a view into a
 * transparent bitmap and counts the pixels that have any alpha, which is how the handwriting test
 * tells whether strokes were drawn or cleared.
 */
package com.alvotia.qianmingnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppTestBase {
    /**
     * A back key-down shared by the tests and passed to onKeyDown along with KEYCODE_BACK.
     */
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    /**
     * Draws the view at its laid-out size onto a fresh transparent ARGB_8888 bitmap and counts the
     * pixels with nonzero alpha, so anything the view paints counts, antialiased edges included. A
     * view that has not been laid out has zero width or height, and createBitmap then throws
     * IllegalArgumentException.
     */
    private static int inkedPixels(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int inked = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // The unsigned shift leaves the alpha byte as 0 to 255, so full opacity 0xFF reads
                // as 255 and never as -1.
                inked += bitmap.getPixel(x, y) >>> 24 == 0 ? 0 : 1;
            }
        }
        return inked;
    }

    /**
     * Agreeing stores Is_Agree_Agreement, returns to MainActivity and finishes the agreement
     * screen.
     */
    @Test
    public void agreeingStoresThePrefThatTheNextStartReads() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.tab_agreement).performClick();
        AgreementTwoActivity agreement = follow(main, AgreementTwoActivity.class);
        agreement.findViewById(R.id.agreement_agree).performClick();
        assertTrue(prefs().getBoolean("Is_Agree_Agreement", false));
        follow(agreement, MainActivity.class);
        assertTrue(agreement.isFinishing());
        ((MyApplication) app()).onCreate();
        // The application's onCreate, rerun just above as a fresh start would run it, reads that
        // pref and forces the splash.
        assertTrue(SplashFlags.splashForced);

        // A second visit, left with the back key, must also lead to MainActivity.
        agreement = start(AgreementTwoActivity.class, null);
        agreement.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        follow(agreement, MainActivity.class);
    }

    @Test
    public void feedbackRefusesEmptyTextAndMailsTheRest() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.tab_feedback).performClick();
        FeedbackActivity feedback = follow(main, FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.feedback_text)).setText("  ");
        // Two spaces count as empty, so submitting gives the prompt toast and starts no activity.
        feedback.findViewById(R.id.feedback_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());

        ((EditText) feedback.findViewById(R.id.feedback_text)).setText("很好用");
        feedback.findViewById(R.id.feedback_submit).performClick();
        // The started intent carries the mail in EXTRA_INTENT: a SENDTO to the feedback address
        // with a fixed subject and the typed text as the body.
        Intent mail = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@signapp.example", mail.getDataString());
        assertEquals("艺术签名设计反馈", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("很好用", mail.getStringExtra(Intent.EXTRA_TEXT));

        feedback.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        follow(feedback, MainActivity.class);
    }

    @Test
    public void handwritingShowsThePictureAndDrawsAndClearsStrokes() throws Exception {
        // Granted up front so that the handwriting button goes on without a permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShowSignActivity result = ready("张三");
        result.findViewById(R.id.button113).performClick();
        HandwritingActivity practice = follow(result, HandwritingActivity.class);

        ImageView picture = practice.findViewById(R.id.handwriting_picture);
        // The practice picture is a capture of linearLayout10132 on the result screen, hence the
        // same width.
        assertEquals(result.findViewById(R.id.linearLayout10132).getWidth(),
                ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
        ViewGroup board = practice.findViewById(R.id.handwriting_board);
        // The last child of the board is the stroke layer laid over the picture, and it starts
        // with no ink.
        View strokes = board.getChildAt(board.getChildCount() - 1);
        assertEquals(0, inkedPixels(strokes));
        long now = SystemClock.uptimeMillis();
        // A down at (20, 20) and a move to (120, 90) draw a segment about 122 pixels long (dx 100,
        // dy 70), so more than 100 inked pixels shows that a stroke was drawn.
        strokes.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        strokes.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 120, 90, 0));
        assertTrue(inkedPixels(strokes) > 100);
        // Clear must remove every inked pixel from the stroke layer.
        practice.findViewById(R.id.handwriting_clear).performClick();
        assertEquals(0, inkedPixels(strokes));
        // The result screen stays open beneath practice, so leaving practice returns to it.
        assertFalse(result.isFinishing());
    }
}
