/*
 * Info screen that shows the app version through data binding and closes on any click. versionText
 * is filled in initOthers and read by the bound layout.
 */
package com.calroza.tool.ui.activities;

import android.graphics.Color;

import androidx.databinding.ObservableField;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.PackageUtil;
import com.calroza.tool.R;
import com.tortazo.databinding.BR;

public class About extends BaseActivity implements BindData.OnClickListener, StatusBarColor, StatusBarTextColorBlack {
    /**
     * This observable field is bound in the layout, so setting it updates the displayed text
     * without touching views.
     */
    public ObservableField<String> versionText = new ObservableField<>();

    @Override
    protected void bindModel() {
        super.bindModel();
        // Registers this activity as the layout's "activity" variable, which is how the layout
        // reads versionText and routes clicks to onClick.
        bindModel(BR.activity, this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        // Fills the prefixed template with the package version name, for example 1.2.0 becomes the
        // prefix followed by 1.2.0.
        versionText.set(String.format("版本号：%s", PackageUtil.versionName(this)));
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_about;
    }

    @Override
    public int statusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onClick(int id) {
        // Every click id closes the screen, so any clickable element in the layout acts as a back
        // button.
        finish();
    }
}
