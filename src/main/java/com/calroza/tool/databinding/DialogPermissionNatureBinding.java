/*
 * Base binding for the dialog_permission_nature layout: it holds the PermissionDialog variable and
 * offers static factories that inflate that layout or bind an existing view of it. The overloads
 * without a component look up DataBindingUtil's default component and delegate to the
 * component-taking ones, which call the data binding library with
 * R.layout.dialog_permission_nature. A subclass implements setPermissionDialog by writing the
 * protected field that getPermissionDialog returns, so the getter reflects the last value set.
 */
package com.calroza.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calroza.tool.R;
import com.calroza.tool.ui.dialogs.PermissionDialog;

public abstract class DialogPermissionNatureBinding extends ViewDataBinding {

    @Bindable
    protected PermissionDialog permissionDialog;

    protected DialogPermissionNatureBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No views are exposed as fields here, so only the component, root and observable-slot
        // count go to the superclass.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPermissionDialog(@Nullable PermissionDialog permissionDialog);

    @Nullable
    public PermissionDialog getPermissionDialog() {
        return permissionDialog;
    }

    @NonNull
    public static DialogPermissionNatureBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPermissionNatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static DialogPermissionNatureBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPermissionNatureBinding>inflateInternal(inflater, R.layout.dialog_permission_nature, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogPermissionNatureBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // With no parent the view is inflated detached, so no parent layout params are applied and
        // the caller must add it to a container itself.
        return ViewDataBinding.<DialogPermissionNatureBinding>inflateInternal(inflater, R.layout.dialog_permission_nature, null, false, component);
    }

    public static DialogPermissionNatureBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static DialogPermissionNatureBinding bindView(@NonNull View view,
                                                         @Nullable Object component) {
        return (DialogPermissionNatureBinding)bind(component, view, R.layout.dialog_permission_nature);
    }
}
