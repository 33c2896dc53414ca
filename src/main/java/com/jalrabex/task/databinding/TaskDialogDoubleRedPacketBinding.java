/*
 * Declares the nine bound views and the DoubleRedPacketDialog variable for a dialog layout. Static
 * factories inflate or attach the layout through ViewDataBinding, using
 * ResourceIds.ColorIds.colorRes25 as the layout argument. Overloads without a component read
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * inflateInternal or ViewDataBinding.bind. A subclass supplies setDialog and passes the mapped
 * views to the protected constructor.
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
import com.jalrabex.task.ui.dialogs.DoubleRedPacketDialog;

public abstract class TaskDialogDoubleRedPacketBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adGroup;
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final TextView imgTop;
    @NonNull
    public final LinearLayout llTip2;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoneyUnit;
    @NonNull
    public final TextView tvTimer;
    @NonNull
    public final TextView tvTips;
    /**
     * Set by the subclass in setDialog and read through getDialog; null until then.
     */
    @Bindable
    protected DoubleRedPacketDialog mDialog;

    /**
     * The subclass passes _localFieldCount and the views from its mapped bindings, in this
     * parameter order.
     */
    protected TaskDialogDoubleRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adGroup
        , ConstraintLayout cl
        , ImageView imgClose
        , TextView imgTop
        , LinearLayout llTip2
        , TextView tvMoney
        , TextView tvMoneyUnit
        , TextView tvTimer
        , TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adGroup = adGroup;
        this.cl = cl;
        this.imgClose = imgClose;
        this.imgTop = imgTop;
        this.llTip2 = llTip2;
        this.tvMoney = tvMoney;
        this.tvMoneyUnit = tvMoneyUnit;
        this.tvTimer = tvTimer;
        this.tvTips = tvTips;
    }

    @NonNull
    public static TaskDialogDoubleRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public @Nullable DoubleRedPacketDialog getDialog() {
        // Returns whatever setDialog last stored, including null.
        return mDialog;
    }

    public abstract void setDialog(@Nullable DoubleRedPacketDialog dialog);

    @Deprecated
    @NonNull
    public static TaskDialogDoubleRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Both deprecated inflate paths pass colorRes25 to inflateInternal; the non-deprecated
        // callers supply the default component here.
        return ViewDataBinding.<TaskDialogDoubleRedPacketBinding>inflateInternal(inflater, ResourceIds.ColorIds.colorRes25, parent, attachToParent, component);
    }

    @NonNull
    public static TaskDialogDoubleRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskDialogDoubleRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root has no layout parameters from a container.
        return ViewDataBinding.<TaskDialogDoubleRedPacketBinding>inflateInternal(inflater, ResourceIds.ColorIds.colorRes25, null, false, component);
    }

    public static TaskDialogDoubleRedPacketBinding bind(@NonNull View view) {
        // Binds a view tree that already exists, delegating with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskDialogDoubleRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding created for colorRes25.
        return (TaskDialogDoubleRedPacketBinding)bind(component, view, ResourceIds.ColorIds.colorRes25);
    }
}
