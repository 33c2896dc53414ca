/*
 * Base for bound screens: subclasses give layout() and override the hooks that onCreate calls. The
 * binding is created before any hook, since bindModel(int, Object) writes into it, and
 * executePendingBindings then applies the variables at once. App-wide view models come from one
 * store per Application, kept in a static weak map.
 */
package com.tortazo.databinding.ui;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.tortazo.databinding.BindData;
import com.tortazo.screen.ScreenManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A screen whose content is a data-binding layout. On create: the screen markers are applied,
 * the layout is bound, the app-wide and the screen's view models are made, then initOthers and
 * bindModel run and the bindings are executed.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Weak keys let an Application and its store be collected together; WeakHashMap is not
     * thread-safe, so every access below synchronizes on the map.
     */
    private static final Map<Application, ViewModelStore> APP_STORES = new WeakHashMap<>();
    private BindData dataBinding;

    public abstract int layout();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenManager.setup(getWindow(), this);
        dataBinding = new BindData(DataBindingUtil.setContentView(this, layout()));
        initAppViewModel(appViewModelProvider(getApplication()));
        initActivityViewModel(new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication())));
        initOthers();
        bindModel();
        // Without this, the values would be applied on a later frame instead of before the first
        // layout pass.
        dataBinding.getBinding().executePendingBindings();
    }

    /**
     * One view-model store per application, shared by all screens.
     */
    public static ViewModelProvider appViewModelProvider(Application application) {
        ViewModelStore store;
        synchronized (APP_STORES) {
            store = APP_STORES.get(application);
            if (store == null) {
                store = new ViewModelStore();
                APP_STORES.put(application, store);
            }
        }
        // An effectively final copy, because the lambda owner below must capture one.
        ViewModelStore owned = store;
        // Every call returns a new provider over the same store, so a given ViewModel class yields
        // one shared instance across screens.
        return new ViewModelProvider(() -> owned,
                new ViewModelProvider.AndroidViewModelFactory(application));
    }

    protected void initAppViewModel(ViewModelProvider appViewModel) {
    }

    protected void initActivityViewModel(ViewModelProvider activityViewModel) {
    }

    protected void initOthers() {
    }

    protected void bindModel() {
    }

    /**
     * Valid only once onCreate has made the binding; before that, dataBinding is null and this
     * throws NullPointerException.
     */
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
