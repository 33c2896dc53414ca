/*
 * Full-screen screen that binds itself to its layout as the activity variable and finishes on any
 * click id.
 */
package com.calroza.tool.ui.activities;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.calroza.tool.R;
import com.tortazo.databinding.BR;

public class Time extends BaseActivity implements BindData.OnClickListener, FullScreen {

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_time;
    }

    @Override
    public void onClick(int id) {
        finish();
    }

}
