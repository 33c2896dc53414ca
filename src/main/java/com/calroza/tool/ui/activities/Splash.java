/*
 * Splash screen layer over BaseSplash: it shows load progress through bound fields, sets the
 * theme, and shows PrivacyDialog when the base asks for the startup dialog, hiding the loading
 * widgets meanwhile. When loading finishes it tells AppSettings to hide the privacy policy, shows
 * the loading view again and defers to the base.
 */
package com.calroza.tool.ui.activities;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zaldelix.clean.ui.activities.BaseSplash;
import com.tortazo.screen.inter.FullScreen;
import com.calroza.tool.R;
import com.calroza.tool.ui.dialogs.PrivacyDialog;

import app.config.AppSettings;
import com.tortazo.databinding.BR;

public class Splash extends BaseSplash implements FullScreen {
    // 加载进度
    public ObservableInt progress = new ObservableInt(0);
    // 加载文本描述
    public ObservableField<String> progressText = new ObservableField<>("加载中" + progress.get() + "%");
    // 加载控件的可见性
    public ObservableInt loadingVisibility = new ObservableInt(View.VISIBLE);

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_splash;
    }

    @Override
    protected void updateProgress(int value) {
        progress.set(value);
        // Example: a value of 45 shows 45 followed by the percent sign.
        progressText.set("加载中" + value + "%");
    }

    @Override
    protected void resetTheme() {
        setTheme(R.style.Theme_Clean);
    }

    @Override
    protected void showStartupDialog() {
        loadingVisibility.set(View.GONE);
        new PrivacyDialog(this).show();
    }

    @Override
    public void onLoadFinished() {
        // Settings and visibility are updated before the base finish logic runs.
        AppSettings.getInstance().hidePrivacyPolicy();
        loadingVisibility.set(View.VISIBLE);
        super.onLoadFinished();
    }

}
