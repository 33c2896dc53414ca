/*
 * Inflates the fragment's view as a data-binding layout from layout() and wraps it in BindData.
 * Subclasses prepare state in initOthers and then set variables in bindModel. The pending bindings
 * are executed once, so the returned root already shows bound values. On each resume, a fragment
 * that implements StatusBarColor repaints its activity's status bar.
 */
package com.tortazo.databinding.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.tortazo.databinding.BindData;
import com.tortazo.screen.inter.StatusBarColor;

/**
 * A fragment whose view is a data-binding layout: initOthers, then bindModel, then the bindings
 * run. A StatusBarColor fragment paints the host's status bar while it is resumed.
 */
public abstract class BaseFragment extends Fragment {
    private BindData dataBinding;

    public abstract int layout();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        dataBinding = new BindData(DataBindingUtil.inflate(inflater, layout(), container, false));
        initOthers();
        bindModel();
        dataBinding.getBinding().executePendingBindings();
        return dataBinding.getBinding().getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this instanceof StatusBarColor) {
            requireActivity().getWindow().setStatusBarColor(((StatusBarColor) this).statusBarColor());
        }
    }

    protected void initOthers() {
    }

    protected void bindModel() {
    }

    /**
     * Valid only once onCreateView has assigned dataBinding; before that the field is null.
     */
    protected void bindModel(int variableId, Object value) {
        dataBinding.getBinding().setVariable(variableId, value);
    }
}
