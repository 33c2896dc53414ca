package com.tortazo.databinding.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.screen.ScreenManager;

/**
 * A fragment host whose content is a data-binding layout. On create: the screen markers are applied,
 * the layout is bound, the app-wide and the screen's view models are made, then initOthers and
 * bindModel run and the bindings are executed.
 */
public abstract class BaseFragmentActivity extends FragmentActivity {
    private BindData dataBinding;

    public abstract int layout();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenManager.setup(getWindow(), this);
        dataBinding = new BindData(DataBindingUtil.setContentView(this, layout()));
        initAppViewModel(BaseActivity.appViewModelProvider(getApplication()));
        initActivityViewModel(new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication())));
        initOthers();
        bindModel();
        dataBinding.getBinding().executePendingBindings();
    }

    protected void initAppViewModel(ViewModelProvider appViewModel) {
    }

    protected void initActivityViewModel(ViewModelProvider activityViewModel) {
    }

    protected void initOthers() {
    }

    protected void bindModel() {
    }

    protected void bindModel(int variableId, Object value) {
        dataBinding.getBinding().setVariable(variableId, value);
    }

    public BindData getDataBinding() {
        return dataBinding;
    }

    public View getRoot() {
        return dataBinding.getBinding().getRoot();
    }
}
