/*
 * Declares the bound views and the dialog variable for a dialog layout, and offers static
 * factories that inflate or attach that layout through ViewDataBinding, with
 * ResourceIds.ColorIds.colorRes15 as the layout argument. Each inflate and bind overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and delegates to its deprecated
 * counterpart. All paths therefore end in inflateInternal or ViewDataBinding.bind. A subclass
 * implements setDialog and fills the view fields through the protected constructor.
 */
package com.jalrabex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.task.ResourceIds;
import com.jalrabex.task.ui.dialogs.DoubleGlobModeDialog;

public abstract class TaskDialogDoubleGlobModeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adGroup;
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgGoldNum;
    @NonNull
    public final ImageView imgTip1;
    @NonNull
    public final LinearLayout llTip1;
    @NonNull
    public final LinearLayout llTip2;
    @NonNull
    public final TextView tvTimer;
    @Bindable
    protected DoubleGlobModeDialog mDialog;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views come from
     * the subclass's mapped bindings in this parameter order.
     */
    protected TaskDialogDoubleGlobModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adGroup
        , ConstraintLayout cl
        , ImageView imgClose
        , ImageView imgGoldNum
        , ImageView imgTip1
        , LinearLayout llTip1
        , LinearLayout llTip2
        , TextView tvTimer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adGroup = adGroup;
        this.cl = cl;
        this.imgClose = imgClose;
        this.imgGoldNum = imgGoldNum;
        this.imgTip1 = imgTip1;
        this.llTip1 = llTip1;
        this.llTip2 = llTip2;
        this.tvTimer = tvTimer;
    }

    @NonNull
    public static TaskDialogDoubleGlobModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the last value passed to setDialog, or null before any call.
     */
    public @Nullable DoubleGlobModeDialog getDialog() {
        return mDialog;
    }

    public abstract void setDialog(@Nullable DoubleGlobModeDialog dialog);

    @Deprecated
    @NonNull
    public static TaskDialogDoubleGlobModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding typed as this class;
        // component may be null.
        return ViewDataBinding.<TaskDialogDoubleGlobModeBinding>inflateInternal(inflater, ResourceIds.ColorIds.colorRes15, parent, attachToParent, component);
    }

    @NonNull
    public static TaskDialogDoubleGlobModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskDialogDoubleGlobModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no layout parameters from a container until it is added
        // elsewhere.
        return ViewDataBinding.<TaskDialogDoubleGlobModeBinding>inflateInternal(inflater, ResourceIds.ColorIds.colorRes15, null, false, component);
    }

    public static TaskDialogDoubleGlobModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskDialogDoubleGlobModeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that was already inflated; the cast relies on the binding being
        // created for colorRes15.
        return (TaskDialogDoubleGlobModeBinding)bind(component, view, ResourceIds.ColorIds.colorRes15);
    }
}
