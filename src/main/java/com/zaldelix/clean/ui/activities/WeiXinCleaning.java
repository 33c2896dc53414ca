/*
 * launch passes the size in bytes. onCreate formats that size at once, then on the io pool rescans
 * the WeChat folders with ScanViewModel.scanFiles and deletes every file it finds. Only after the
 * deletes does it set the text on the UI thread.
 */
package com.zaldelix.clean.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zaldelix.clean.R;
import com.zaldelix.clean.appjunk.JunkItem;
import com.zaldelix.clean.utils.FileSizeUtil;
import com.zaldelix.clean.viewmodel.ScanViewModel;
import com.tortazo.thread.PoolManager;

import java.io.File;
import java.util.List;

/**
 * Deletes the WeChat junk that WeiXinScan found, then shows the size it was given.
 */
public class WeiXinCleaning extends AppCompatActivity {
    private static final String EXTRA_SIZE = "size";

    public static void launch(Activity activity, long size) {
        activity.startActivity(new Intent(activity, WeiXinCleaning.class).putExtra(EXTRA_SIZE, size));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wei_xin_cleaning);
        TextView cleanedSize = findViewById(R.id.cleaned_size);
        // When the extra is missing the size defaults to 0, which shows as "0B".
        String text = getString(R.string.clean_done, FileSizeUtil.formatSize(getIntent().getLongExtra(EXTRA_SIZE, 0L)));
        PoolManager.io(() -> {
            // The scan is fresh, so it deletes whatever is on disk now, which may differ from the
            // size passed in. The shown size is not recomputed.
            for (List<JunkItem> items : ScanViewModel.scanFiles().values()) {
                for (JunkItem item : items) new File(item.path).delete();
            }
            PoolManager.runUiThread(() -> cleanedSize.setText(text));
        });
    }
}
