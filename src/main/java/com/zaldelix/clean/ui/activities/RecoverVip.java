package com.zaldelix.clean.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zaldelix.clean.R;

/**
 * Opened by activity://<pkg>/recoverVip when a restore was refused: "retry" hands back
 * type=yes, which makes Pay ask the backend again; "cancel" just closes.
 */
public class RecoverVip extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recover_vip);
        findViewById(R.id.recover_retry).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("type", "yes"));
            finish();
        });
        findViewById(R.id.recover_cancel).setOnClickListener(v -> finish());
    }
}
