/*
 * Declares the views that the activity_nature_my binding exposes, the title bar and its title
 * text, plus the mMy variable that a subclass fills through setMy.
 */
package com.calroza.tool.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calroza.tool.ui.activities.My;

/**
 * Binding for activity_nature_my: the title bar, its title, and the My screen.
 */
public abstract class ActivityNatureMyBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView title;

    @Bindable
    protected My mMy;

    /**
     * A subclass passes in the two views it located, together with the number of observable slots
     * it uses.
     */
    protected ActivityNatureMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RelativeLayout titleBar, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.title = title;
    }

    public abstract void setMy(@Nullable My my);
}
