/*
 * Declares the bound view and data variable for the adapter_nature_my layout, and gives static
 * factories that build or attach that binding. Each factory without a component argument fetches
 * DataBindingUtil's default component and passes it to the matching overload that takes one. Those
 * overloads do the work through the data binding library, either inflating
 * R.layout.adapter_nature_my or binding an already inflated view of it. The item is held in a
 * protected field that the concrete subclass's setter writes and getUserCenterItem reads back.
 */
package com.calroza.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.model.Config;
import com.calroza.tool.R;

public abstract class AdapterNatureMyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @Bindable
    protected Config.UserCenterItem userCenterItem;

    protected AdapterNatureMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass constructor supplies the view already found, so this class never looks it
        // up and the reference stays fixed for the binding's life.
        this.avatar = avatar;
    }

    public abstract void setUserCenterItem(@Nullable Config.UserCenterItem userCenterItem);

    /**
     * @return The data.
     */
    @Nullable
    public Config.UserCenterItem getUserCenterItem() {
        // Returns null until setUserCenterItem has stored an item, or after it has stored null.
        return userCenterItem;
    }

    @NonNull
    public static AdapterNatureMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterNatureMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static AdapterNatureMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_nature_my, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterNatureMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_nature_my, null, false, component);
    }

    public static AdapterNatureMyBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static AdapterNatureMyBinding bindView(@NonNull View view, @Nullable Object component) {
        return (AdapterNatureMyBinding) bind(component, view, R.layout.adapter_nature_my);
    }
}
