/*
 * Shows the signature image named by the mPath extra and lays a finger-drawing view over it for
 * tracing. The image is read through the content resolver. The StrokeView is added to fill the
 * handwriting_board frame, and the clear button wipes every stroke at once by resetting its single
 * path.
 */
package com.alvotia.qianmingnet;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.InputStream;

// 签名练习: 在淡化的签名图片上用手指临摹
public class HandwritingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handwriting);

        ImageView picture = findViewById(R.id.handwriting_picture);
        // A missing extra or an unreadable URI throws inside the try, so the screen stays open
        // with a toast and no picture. Data that can't be decoded gives a null bitmap and no
        // toast.
        try (InputStream in = getContentResolver().openInputStream(
                Uri.parse(getIntent().getStringExtra("mPath")))) {
            picture.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            Toast.makeText(this, "无法打开签名图片", Toast.LENGTH_SHORT).show();
        }

        final StrokeView strokes = new StrokeView(this);
        ((FrameLayout) findViewById(R.id.handwriting_board)).addView(strokes,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        findViewById(R.id.handwriting_clear).setOnClickListener(v -> strokes.clear());
    }

    /**
     * Draws the strokes of a finger.
     */
    static class StrokeView extends View {
        /**
         * One Path holds every stroke since the last clear. Each touch-down starts a new subpath
         * in it, so earlier strokes stay drawn.
         */
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        StrokeView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(8f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        void clear() {
            path.reset();
            invalidate();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning true on DOWN is what keeps the MOVE events coming. Each MOVE adds one
            // straight segment to its latest reported point. UP and any other action go to the
            // default handling and cause no redraw.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
            } else {
                return super.onTouchEvent(event);
            }
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }
}
