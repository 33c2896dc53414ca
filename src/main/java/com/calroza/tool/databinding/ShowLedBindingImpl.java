/*
 * Connects a ShowLed object to a root ConstraintLayout, a MarqueeTextView and a
 * MineFloatingButton, updating only what changed. Setting the variable, or a change in one of its
 * observables (text, textColor, backgroundColor), ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the instance lock, re-registers
 * listeners on the observables it reads, and pushes the values to the views. Each bit gates only
 * the reads and view updates that depend on it, and bit 0x10 is part of every mask, so
 * invalidateAll forces a full pass.
 */
package com.calroza.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;

public class ShowLedBindingImpl extends ShowLedBinding  {

    /**
     * Passed to mapBindings as null, so no included layouts and no extra id lookup are described
     * to it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // ViewDataBinding constructor
    public ShowLedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots that the private constructor reads by index: 0 root layout, 1
        // marquee text, 2 floating button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShowLedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.calroza.tool.ui.widgets.MineFloatingButton) bindings[2]
            , (com.calroza.tool.ui.widgets.MarqueeTextView) bindings[1]
            );
        // The views are already mapped at this point, so their binding tags are cleared.
        this.floatingButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.marqueeText.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings reads every value and updates
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x10 lies inside every mask tested in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x18), which makes any other bit
                // redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including one set only by an observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the showLed variable
        if (1 == variableId) {
            setShowLed((com.calroza.tool.ui.activities.ShowLed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLed(@Nullable com.calroza.tool.ui.activities.ShowLed ShowLed) {
        // Stored before the bit is set, so a rebind that follows sees the new object.
        this.showLed = ShowLed;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1a, 0x1c and 0x18, so a new ShowLed rereads all three
            // observables, moves their listeners to the new object and rebinds the click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 text, 1
        // textColor, 2 backgroundColor; true means the change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeTextField((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeBackground((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 means all properties changed
    private boolean onChangeTextField(androidx.databinding.ObservableField<String> TextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only in mask 0x19, so only the text is reread and reapplied.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColor(androidx.databinding.ObservableInt Color, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0x1a, so only the text color is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackground(androidx.databinding.ObservableInt Background, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls only in mask 0x1c, so only the background is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means a change arriving during binding sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when showLed or an observable is null: text null and both colors 0.
        java.lang.String textFieldGet = null;
        int colorGet = 0;
        com.calroza.tool.ui.activities.ShowLed showLed = this.showLed;
        androidx.databinding.ObservableField<String> textField = null;
        int backgroundGet = 0;
        androidx.databinding.ObservableInt color = null;
        androidx.databinding.ObservableInt background = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (showLed != null) {
                        // read showLed.text
                        textField = showLed.text;
                    }
                    // Called even with a null field, so slot 0 follows whatever text field the
                    // current showLed has, or none.
                    updateRegistration(0, textField);


                    if (textField != null) {
                        // read showLed.text.get()
                        textFieldGet = textField.get();
                    }
            }
            // Example: a textColor change sets 0x2; 0x2 & 0x1a is non-zero while 0x2 & 0x19 and
            // 0x2 & 0x1c are zero, so only the color branch runs.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (showLed != null) {
                        // read showLed.textColor
                        color = showLed.textColor;
                    }
                    updateRegistration(1, color);


                    if (color != null) {
                        // read showLed.textColor.get()
                        colorGet = color.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (showLed != null) {
                        // read showLed.backgroundColor
                        background = showLed.backgroundColor;
                    }
                    updateRegistration(2, background);


                    if (background != null) {
                        // read showLed.backgroundColor.get()
                        backgroundGet = background.get();
                    }
            }
        }
        // Mask 0x18 holds no observable bit, so the click is rebound only when showLed is replaced
        // or on a full refresh; a null showLed is still passed on.
        if ((dirtyFlags & 0x18L) != 0) {

            BindData.bindClick(this.floatingButton, showLed, 0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses 0 when showLed or its backgroundColor is null.
            BindData.setBackground(this.rootLayout, backgroundGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when showLed or its text field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marqueeText, textFieldGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.marqueeText.setTextColor(colorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLed.text
        flag 1 (0x2L): showLed.textColor
        flag 2 (0x4L): showLed.backgroundColor
        flag 3 (0x8L): showLed
        flag 4 (0x10L): null
    flag mapping end*/
}
