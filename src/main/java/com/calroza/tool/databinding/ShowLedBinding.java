/*
 * Base binding for the activity_nature_show_led layout: it exposes the floating button and marquee
 * text views and holds a ShowLed variable. Static factories inflate that layout or bind an
 * existing view of it. The overloads without a component fetch DataBindingUtil's default component
 * and hand it to the component-taking overloads, which call into the data binding library.
 * setShowLed is left to a subclass, which writes the protected field that getShowLed returns.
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
import com.calroza.tool.ui.activities.ShowLed;
import com.calroza.tool.ui.widgets.MarqueeTextView;
import com.calroza.tool.ui.widgets.MineFloatingButton;

public abstract class ShowLedBinding extends ViewDataBinding {

    @NonNull
    public final MineFloatingButton floatingButton;
    @NonNull
    public final MarqueeTextView marqueeText;

    @Bindable
    protected ShowLed showLed;

    protected ShowLedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MineFloatingButton floatingButton, MarqueeTextView marqueeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingButton = floatingButton;
        // Both views arrive already found by the subclass constructor, so these fields stay fixed
        // for the binding's life.
        this.marqueeText = marqueeText;
    }

    public abstract void setShowLed(@Nullable ShowLed showLed);

    @Nullable
    public ShowLed getShowLed() {
        return showLed;
    }

    @NonNull
    public static ShowLedBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShowLedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ShowLedBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShowLedBinding>inflateInternal(inflater, R.layout.activity_nature_show_led, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ShowLedBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable Object component) {
        return ViewDataBinding.<ShowLedBinding>inflateInternal(inflater, R.layout.activity_nature_show_led, null, false, component);
    }

    public static ShowLedBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ShowLedBinding bindView(@NonNull View view,
                                          @Nullable Object component) {
        // Binds with the same layout id that the inflate overloads use, so a view built from
        // activity_nature_show_led yields this binding type.
        return (ShowLedBinding) bind(component, view, R.layout.activity_nature_show_led);
    }
}
