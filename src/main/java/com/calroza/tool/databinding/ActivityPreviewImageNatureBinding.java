/*
 * Binds a PreviewImage screen to its preview layout. The pager gets the screen's pagerAdapter and
 * uses the screen as its page listener, and its current page follows the ObservableInt position.
 * The indicator text follows pageIndicator, and the close and choose views send clicks 1 and 2
 * through BindData.bindClick. position and pageIndicator sit in slots 0 and 1, and a change to
 * either sets its bit through onFieldChange. setActivity sets flag 2 and invalidateAll sets flag
 * 3, and each executeBindings pass runs only the blocks whose masks match the set bits.
 */
package com.calroza.tool.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calroza.tool.ui.activities.PreviewImage;
import com.tortazo.databinding.BindData;

/**
 * Binds the preview: the pager with its adapter, page listener and the current page (position),
 * the "n/m" indicator, and the clicks 1 (close) and 2 (choose this image).
 */
public class ActivityPreviewImageNatureBinding extends ViewDataBinding {
    // views
    @NonNull
    private final View rootLayout;
    @NonNull
    private final View closeView;
    @NonNull
    private final TextView indicatorView;
    @NonNull
    private final ViewPager viewPager;
    @NonNull
    private final View chooseView;
    // variables
    @Nullable
    private PreviewImage mActivity;

    public ActivityPreviewImageNatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Tagged views: 0 root, 1 close, 2 indicator, 3 pager, 4 choose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ActivityPreviewImageNatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for position and 1 for pageIndicator.
        super(bindingComponent, root, 2);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.closeView = (View) bindings[1];
        this.closeView.setTag(null);
        this.indicatorView = (TextView) bindings[2];
        this.indicatorView.setTag(null);
        this.viewPager = (ViewPager) bindings[3];
        this.viewPager.setTag(null);
        this.chooseView = (View) bindings[4];
        this.chooseView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 lies in every mask; assigning it replaces the all-ones start value.
                mDirtyFlags = 0x8L;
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
        if (1 == variableId) {
            setActivity((PreviewImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 2 lies in all three masks, so a new activity rewires the pager and both clicks and
     * re-reads position and pageIndicator.
     */
    public void setActivity(@Nullable PreviewImage Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bit equals the slot: a position change sets 0x1 and a pageIndicator change sets 0x2.
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreviewImage activity = mActivity;
        // The adapter goes in before the current page, so the page has somewhere to land.
        if ((dirtyFlags & 0xcL) != 0) {
            BindData.bindClick(this.closeView, activity, 1);
            BindData.bindClick(this.chooseView, activity, 2);
            this.viewPager.setAdapter(activity != null ? activity.pagerAdapter : null);
            this.viewPager.setOnPageChangeListener(activity);
        }
        // 0xd is flags 0, 2 and 3, so the current page is set again after a position change, a new
        // activity or a full invalidate, but not after an indicator change alone (0x2 & 0xd = 0).
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableInt position = activity != null ? activity.position : null;
            updateRegistration(0, position);
            // With no activity or no position, the pager is sent to page 0.
            this.viewPager.setCurrentItem(position != null ? position.get() : 0);
        }
        // 0xe is flags 1, 2 and 3, so a position change alone (0x1) leaves the indicator text as
        // it is.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> pageIndicator = activity != null ? activity.pageIndicator : null;
            updateRegistration(1, pageIndicator);
            TextViewBindingAdapter.setText(this.indicatorView, pageIndicator != null ? pageIndicator.get() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.position
        flag 1 (0x2L): activity.pageIndicator
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
