/*
 * Shows a single push notification switch. The app-scoped PushSwitchViewModel owns the setting,
 * and its LiveData is mirrored into enabled for the layout. Click id 0 closes the screen, and any
 * other id toggles the setting.
 */
package com.zaldelix.clean.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.viewmodel.PushSwitchViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;

/**
 * 推送
 */
public class PushActivity extends BaseActivity implements BindData.OnClickListener, StatusBarColor, StatusBarTextColorBlack
{
    private PushSwitchViewModel pushViewModel;
    /**
     * Read by the layout through the vm binding and updated only from the view model's LiveData.
     */
    public ObservableBoolean enabled=new ObservableBoolean();
    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.vm,this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider appViewModel) {
        super.initAppViewModel(appViewModel);
        pushViewModel = appViewModel.get(PushSwitchViewModel.class);
        pushViewModel.getEnabledLiveData().observe(this, this::onEnabledChanged);
    }

    @Override
    public int layout() {
        return R.layout.activity_push;
    }

    private void onEnabledChanged(Boolean value){
        // A null value counts as on, so the switch shows enabled until the view model reports
        // false.
        enabled.set(value==null || value);
    }
    @Override
    public int statusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onClick(int id) {
        // 0 为返回，其余为切换开关
        if(id==0){
            finish();
        }else{
            pushViewModel.toggle();
        }
    }

    public static void start(Activity context){
        // An empty context is ignored, so nothing is started.
        if(ObjectUtil.isEmpty(context)) return;
        Intent intent=new Intent(context,PushActivity.class);
        context.startActivity(intent);
    }
}
