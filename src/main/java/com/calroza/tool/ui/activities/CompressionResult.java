/*
 * Full-screen result page opened through the static launch helper, which shows a bound layout and
 * closes on any click.
 */
package com.calroza.tool.ui.activities;

import android.app.Activity;
import android.content.Intent;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.calroza.tool.R;
import com.tortazo.databinding.BR;

public class CompressionResult extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    public static void launch(Activity activity) {
        // A null or empty activity makes launch a no-op, so callers need no guard of their own.
        if (ObjectUtil.isEmpty(activity)) return;
        activity.startActivity(new Intent(activity, CompressionResult.class));
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        // Exposes this activity to the layout as "activity" so its click bindings reach onClick.
        bindModel(BR.activity, this);
    }

    @Override
    public int layout() {
        return R.layout.activity_compression_result_nature;
    }

    @Override
    public void onClick(int id) {
        // Every click id finishes the page.
        finish();
    }
}
