/*
 * Two-way binds an LED settings screen to a Led with five observable properties: text, textSize,
 * speed, textColor and backgroundColor. Each property owns one observable slot and one dirty bit
 * (0x1 to 0x10), 0x20 marks a replaced Led and 0x40 a full rebind. setLed, invalidateAll and the
 * per-property callbacks only set bits, and executeBindings later rereads the affected properties
 * and writes them to the views. A text watcher copies edits in the EditText back into led.text,
 * the two seek bars report to the Led as their listener, and the two colors are shown as
 * backgrounds of plain views.
 */
package com.calroza.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calroza.tool.R;

public class LedSettingsBinding extends LedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.ll1, 11);
        sViewsWithIds.put(R.id.ll2, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final com.tortazo.databinding.widget.ShapeViewGroup shapeGroup1;
    @NonNull
    private final android.view.View colorView1;
    @NonNull
    private final com.tortazo.databinding.widget.ShapeViewGroup shapeGroup2;
    @NonNull
    private final android.view.View colorView2;
    @NonNull
    private final android.widget.TextView titleText;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of led.text.get() is led.text.set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // led
            com.calroza.tool.ui.activities.Led led = mLed;
            // led != null
            boolean ledJavaLangObjectNull = false;
            // led.text != null
            boolean ledTextJavaLangObjectNull = false;
            // led.text
            androidx.databinding.ObservableField<java.lang.String> ledText = null;

            ledJavaLangObjectNull = (led) != (null);
            if (ledJavaLangObjectNull) {

                ledText = led.text;
                ledTextJavaLangObjectNull = (ledText) != (null);
                if (ledTextJavaLangObjectNull) {

                    ledText.set(callbackArg_0);
                }
            }
        }
    };
    // State variables
    private long mDirtyFlags = -1;

    // Default constructor
    public LedSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 root, 1 image, 2 edit text, 3 and 4 seek bars, 5 to 9 the shape
        // groups, color views and title text, and 10 to 12 the views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LedSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one per Led property registered in
        // executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.editText.setTag(null);
        this.constraintLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.shapeGroup1 = (com.tortazo.databinding.widget.ShapeViewGroup) bindings[5];
        this.shapeGroup1.setTag(null);
        this.colorView1 = (android.view.View) bindings[6];
        this.colorView1.setTag(null);
        this.shapeGroup2 = (com.tortazo.databinding.widget.ShapeViewGroup) bindings[7];
        this.shapeGroup2.setTag(null);
        this.colorView2 = (android.view.View) bindings[8];
        this.colorView2.setTag(null);
        this.titleText = (android.widget.TextView) bindings[9];
        this.titleText.setTag(null);
        this.seekBarFirst.setTag(null);
        this.seekBarSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every mask below contains 0x40, so a full rebind reads
                // every property. It also installs the text watcher, which no other bit does.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; any other id returns false.
        if (1 == variableId) {
            setLed((com.calroza.tool.ui.activities.Led) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLed(@Nullable com.calroza.tool.ui.activities.Led Led) {
        this.mLed = Led;
        synchronized(this) {
            // 0x20 is in every property mask (0x61 to 0x70) and in 0x60. A new Led therefore
            // rereads all five properties, re-registers their slots and rebinds the clicks and
            // seek bar listeners, but leaves the text watcher as it is.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids follow the order of updateRegistration calls: 0 text, 1 textSize, 2 speed,
        // 3 textColor, 4 backgroundColor. Their dirty bits run 0x1 through 0x10 in the same order.
        switch (localFieldId) {
            case 0 :
                return onLedTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onLedTextSizeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onLedSpeedChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onLedTextColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onLedBackgroundColorChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onLedTextChanged(androidx.databinding.ObservableField<java.lang.String> LedText, int fieldId) {
        // Only field id 0, the id these observables send when their value is set, marks the text
        // dirty. Returning true tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLedTextSizeChanged(androidx.databinding.ObservableInt LedTextSize, int fieldId) {
        // Same rule as the text callback, for bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLedSpeedChanged(androidx.databinding.ObservableInt LedSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLedTextColorChanged(androidx.databinding.ObservableInt LedTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLedBackgroundColorChanged(androidx.databinding.ObservableInt LedBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A property that changes while bindings
        // run sets its bit again and is applied on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String ledTextGet = null;
        com.calroza.tool.ui.activities.Led led = mLed;
        androidx.databinding.ObservableInt ledTextColor = null;
        androidx.databinding.ObservableInt ledTextSize = null;
        int ledTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> ledText = null;
        androidx.databinding.ObservableInt ledBackgroundColor = null;
        int ledBackgroundColorGet = 0;
        int ledSpeedGet = 0;
        int ledTextSizeGet = 0;
        androidx.databinding.ObservableInt ledSpeed = null;

        // 0x7f covers all seven bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 means text (0x1), a new Led (0x20) or a full rebind (0x40). If led or led.text
            // is null, the slot is registered with null and ledTextGet stays null, so the edit
            // text is set to null.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (led != null) {
                        // read led.text
                        ledText = led.text;
                    }
                    // Re-registering on each pass moves the listener from an old Led's field to
                    // the current one, so later sets on led.text reach onFieldChange as slot 0.
                    updateRegistration(0, ledText);
                    if (ledText != null) {
                        // read led.text.get()
                        ledTextGet = ledText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (led != null) {
                        // read led.textSize
                        ledTextSize = led.textSize;
                    }
                    updateRegistration(1, ledTextSize);
                    if (ledTextSize != null) {
                        // read led.textSize.get()
                        ledTextSizeGet = ledTextSize.get();
                    }
            }
            // Example: led.speed.set sets only bit 0x4. Here 0x4 & 0x64 is nonzero, while the
            // 0x61, 0x62, 0x68 and 0x70 tests fail, so only the second seek bar's progress is
            // updated.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (led != null) {
                        // read led.speed
                        ledSpeed = led.speed;
                    }
                    updateRegistration(2, ledSpeed);
                    if (ledSpeed != null) {
                        // read led.speed.get()
                        ledSpeedGet = ledSpeed.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (led != null) {
                        // read led.textColor
                        ledTextColor = led.textColor;
                    }
                    updateRegistration(3, ledTextColor);
                    if (ledTextColor != null) {
                        // read led.textColor.get()
                        ledTextColorGet = ledTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (led != null) {
                        // read led.backgroundColor
                        ledBackgroundColor = led.backgroundColor;
                    }
                    updateRegistration(4, ledBackgroundColor);
                    if (ledBackgroundColor != null) {
                        // read led.backgroundColor.get()
                        ledBackgroundColorGet = ledBackgroundColor.get();
                    }
            }
        }
        // The view updates use the same masks as the reads above, so a view is written only when
        // the value it shows was reread.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, ledTextGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed only on a full rebind. The listener reads mLed itself, so replacing the
            // Led needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , textInverseListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The last argument tells the four views apart, and all of them report to the same
            // Led.
            com.tortazo.databinding.BindData.bindClick(this.imageView, led, 0);
            com.tortazo.databinding.BindData.bindClick(this.shapeGroup1, led, 1);
            com.tortazo.databinding.BindData.bindClick(this.shapeGroup2, led, 2);
            com.tortazo.databinding.BindData.bindClick(this.titleText, led, 3);
            // The Led is passed directly as the seek bar listener, and a null Led removes the
            // listeners.
            this.seekBarFirst.setOnSeekBarChangeListener(led);
            this.seekBarSecond.setOnSeekBarChangeListener(led);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // With no Led or a null textColor field, ledTextColorGet stays 0, and that 0 is passed
            // as the background.
            com.tortazo.databinding.BindData.setBackground(this.colorView1, ledTextColorGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.tortazo.databinding.BindData.setBackground(this.colorView2, ledBackgroundColorGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Text size and speed are both shown as seek bar progress, and 0 is used when the Led
            // or the field is null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBarFirst, ledTextSizeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBarSecond, ledSpeedGet);
        }
    }
}
