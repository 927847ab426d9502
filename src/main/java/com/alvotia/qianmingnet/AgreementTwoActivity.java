/*
 * Shows the agreement text. Agreeing stores a flag in the user_info_xz preferences, and then, like
 * the back key, opens a new MainActivity and closes this screen.
 */
package com.alvotia.qianmingnet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

// 用户协议与隐私政策
public class AgreementTwoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);

        findViewById(R.id.agreement_agree).setOnClickListener(v -> {
            // MyApplication reads this at the next start and then starts the ad SDK.
            getSharedPreferences("user_info_xz", Context.MODE_PRIVATE).edit()
                    .putBoolean("Is_Agree_Agreement", true).apply();
            backToMain();
        });
    }

    /**
     * Starts MainActivity and then finishes this screen, so both ways out of the agreement land on
     * the main screen rather than on whatever lay beneath.
     */
    private void backToMain() {
        Intent intent = new Intent();
        intent.setClass(AgreementTwoActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Back also leads to the main screen, but it leaves the agreement flag unset.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backToMain();
        }
        return super.onKeyDown(keyCode, event);
    }
}
