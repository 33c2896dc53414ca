/*
 * Binds a color picker dialog layout to a ColorPickerDialog view model. It puts the model's
 * observable color into a divider background, its hex string into a text view, and click bindings
 * onto two other text views. Each change sets a bit in dirtyFlags under the object lock and
 * requests a rebind, and executeBindings later takes and clears those bits and refreshes only the
 * views whose bits are set. The view model arrives through setVariable or setViewModel, and its
 * color and hexColor observables are registered in slots 0 and 1, whose callbacks come back
 * through onFieldChange.
 */
package com.calroza.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ColorPlateDialogBinding extends DialogNatureColorPickerBinding  {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag, placed in slots 5 and 6 of the mapped array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calroza.tool.R.id.hueList, 5);
        sViewsWithIds.put(com.calroza.tool.R.id.cpv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView firstText;
    @NonNull
    private final android.widget.TextView secondText;
    @NonNull
    private final android.widget.TextView thirdText;
    // directly bound
    @NonNull
    private final android.view.View dividerView;
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    public ColorPlateDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 hold the tagged root, divider and three text views, and 5 and 6 hold
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));}

    private ColorPlateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
                    ) {
        // 2 is the number of observed fields, color and hexColor, matching the
        // updateRegistration slots 0 and 1.
        super(bindingComponent, root, 2
                , (com.calroza.tool.color.plate.ColorPlateView) bindings[6], (android.widget.ImageView) bindings[5]
                );
        // Clearing each tag after the view is taken removes the binding marker mapBindings used to
        // find it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[1];
        this.dividerView.setTag(null);
        this.firstText = (android.widget.TextView) bindings[2];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[3];
        this.secondText.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[4];
        this.thirdText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because bit 0x8 alone lies inside every mask
                // executeBindings tests (0xd, 0xe and 0xc), so it forces every branch.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a change not yet executed, means the views are
            // stale.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3, the same id announced by notifyPropertyChanged in setViewModel, is accepted,
        // and any other id returns false and leaves the binding untouched.
        if (3 == variableId) {
            setViewModel((com.calroza.tool.color.plate.ColorPickerDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calroza.tool.color.plate.ColorPickerDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in all three view masks, so a new view model rereads color and
            // hexColor, re-registers both slots and redoes the click bindings.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for color and 1 for hexColor,
        // and returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHexColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColor(androidx.databinding.ObservableInt ViewModelColor, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the color bit, and other ids report no change.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHexColor(androidx.databinding.ObservableField<java.lang.String> ViewModelHexColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while views update
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelColorGet = 0;
        androidx.databinding.ObservableInt viewModelColor = null;
        java.lang.String viewModelHexColorGet = null;
        com.calroza.tool.color.plate.ColorPickerDialog viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHexColor = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers color, view model or full refresh; for example, a color change alone
            // leaves 0x1, 0x1 & 0xd is nonzero and 0x1 & 0xe is zero, so only the divider updates.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.color
                    viewModelColor = viewModel != null ? viewModel.color : null;
                    // Re-registering slot 0 stops listening to any earlier color observable and
                    // listens to the current one, or to none when it is null.
                    updateRegistration(0, viewModelColor);


                    // With no view model or no color, viewModelColorGet stays 0 and 0 is still
                    // applied to the divider.
                    if (viewModelColor != null) {
                        // read viewModel.color.get()
                        viewModelColorGet = viewModelColor.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.hexColor
                    viewModelHexColor = viewModel != null ? viewModel.hexColor : null;
                    updateRegistration(1, viewModelHexColor);


                    // A missing hexColor leaves viewModelHexColorGet null, and that null is still
                    // passed to setText.
                    if (viewModelHexColor != null) {
                        // read viewModel.hexColor.get()
                        viewModelHexColorGet = viewModelHexColor.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.tortazo.databinding.BindData.setBackground(this.dividerView, viewModelColorGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelHexColorGet);
        }
        // Click bindings depend only on the view model, so color or hex changes skip this branch,
        // and the two views get 0 and 1 as the third argument.
        if ((dirtyFlags & 0xcL) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.secondText, viewModel, 0);
            com.tortazo.databinding.BindData.bindClick(this.thirdText, viewModel, 1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.color
        flag 1 (0x2L): viewModel.hexColor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
