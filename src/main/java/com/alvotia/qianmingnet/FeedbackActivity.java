/*
 * Sends what the user types as an e-mail. The text is trimmed and refused when empty; otherwise it
 * goes to a chooser of mail apps, addressed to the feedback_email string. The back key opens a new
 * MainActivity and closes this screen.
 */
package com.alvotia.qianmingnet;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Toast;

// 意见反馈: 通过邮件应用发送
public class FeedbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        final EditText feedbackText = findViewById(R.id.feedback_text);
        findViewById(R.id.feedback_submit).setOnClickListener(v -> {
            String text = feedbackText.getText().toString().trim();
            // Input made only of whitespace is empty after trim, so it shows a toast and nothing
            // is sent.
            if (text.isEmpty()) {
                Toast.makeText(FeedbackActivity.this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle e-mail; the
            // subject and the body travel as extras.
            Intent intent = new Intent(Intent.ACTION_SENDTO,
                    Uri.parse("mailto:" + getString(R.string.feedback_email)));
            intent.putExtra(Intent.EXTRA_SUBJECT, "艺术签名设计反馈");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(intent, "发送反馈"));
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.setClass(FeedbackActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
