/*
 * Base for bound dialogs: subclasses give layout() and may override size, gravity, dim, the close
 * rules and the hooks. onCreate inflates and sets the content, then applies the window attributes,
 * then runs initViewModel, bindModel and executePendingBindings, so the hooks find the binding
 * ready.
 */
package com.tortazo.databinding.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tortazo.databinding.BindData;

/**
 * A dialog whose content is a data-binding layout. On create the layout is bound, then
 * initViewModel and bindModel run; the window takes width, height, gravity and dimAmount, and
 * back and outside touches close it as backClose and touchClose say. showed runs after show.
 */
public abstract class BaseDialog extends Dialog {
    private BindData dataBinding;

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public abstract int layout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which Android enforces by throwing.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent; setContentView below attaches the root.
        dataBinding = new BindData(DataBindingUtil.inflate(LayoutInflater.from(getContext()), layout(), null, false));
        setContentView(dataBinding.getBinding().getRoot());
        // touchClose is read only here, so changing its answer after creation has no effect.
        setCanceledOnTouchOutside(touchClose());
        Window window = getWindow();
        if (window != null) {
            // Transparent, so only the layout's own drawing shows around its views.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width();
            params.height = height();
            params.gravity = gravity();
            params.dimAmount = dimAmount();
            window.setAttributes(params);
            // FLAG_DIM_BEHIND makes dimAmount apply; the default 0.5 darkens what lies behind by
            // half.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        initViewModel();
        bindModel();
        dataBinding.getBinding().executePendingBindings();
    }

    @Override
    public void show() {
        // On the first show the dialog is created here, so onCreate and its bindings finish before
        // showed runs.
        super.show();
        showed();
    }

    @Override
    public void onBackPressed() {
        // When backClose is false, the back key is swallowed and the dialog stays.
        if (backClose()) {
            super.onBackPressed();
        }
    }

    public void initViewModel() {
    }

    public void bindModel() {
    }

    /**
     * Valid only after onCreate; before that, dataBinding is null and this throws
     * NullPointerException.
     */
    public void bindModel(int variableId, Object value) {
        dataBinding.getBinding().setVariable(variableId, value);
    }

    /**
     * Runs after the dialog is shown.
     */
    public void showed() {
    }

    public BindData getDataBinding() {
        return dataBinding;
    }

    public int width() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int height() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int gravity() {
        return Gravity.CENTER;
    }

    public float dimAmount() {
        return 0.5f;
    }

    public boolean backClose() {
        return true;
    }

    public boolean touchClose() {
        return true;
    }
}
