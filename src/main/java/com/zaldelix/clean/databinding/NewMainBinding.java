/*
 * Keeps new_main in step with a NewMainActivity: tabIndex selects the pager page, two tabs hide on
 * loading and adVisible, and each of the four tabs forwards its click index. The activity and all
 * three observables share bit 0, so any change reruns the whole of executeBindings.
 */
package com.zaldelix.clean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tortazo.databinding.BindData;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.activities.NewMainActivity;

/**
 * Binds new_main: the pager follows tabIndex, the four tabs (binding_1 to binding_4) send clicks
 * 0 to 3, the task tab is gone while loading and the welfare tab while adVisible.
 */
public class NewMainBinding extends ViewDataBinding {
    /**
     * The pager is located by its view id and stored at bindings index 5; the root is at 0 and the
     * four tabs fill 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final TextView[] tabs = new TextView[4];
    @Nullable
    private NewMainActivity mMainActivity;

    public NewMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NewMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 tabIndex, 1 loading, 2 adVisible.
        super(bindingComponent, root, 3);
        this.viewPager = (ViewPager) bindings[5];
        for (int i = 0; i < 4; i++) {
            tabs[i] = (TextView) bindings[i + 1];
            tabs[i].setTag(null);
        }
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.mainActivity == variableId) {
            setMainActivity((NewMainActivity) variable);
            return true;
        }
        return false;
    }

    public void setMainActivity(@Nullable NewMainActivity mainActivity) {
        this.mMainActivity = mainActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mainActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every slot and field id is treated alike, so a change to any of the three observables
        // triggers a full rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are only cleared, never read, because every pass applies everything.
            mDirtyFlags = 0;
        }
        NewMainActivity mainActivity = mMainActivity;
        ObservableInt tabIndex = mainActivity == null ? null : mainActivity.tabIndex;
        ObservableBoolean loading = mainActivity == null ? null : mainActivity.loading;
        ObservableBoolean adVisible = mainActivity == null ? null : mainActivity.adVisible;
        // Registering on each pass moves the listeners to the current activity's observables; a
        // null observable leaves its slot empty.
        updateRegistration(0, tabIndex);
        updateRegistration(1, loading);
        updateRegistration(2, adVisible);
        // A null activity or tabIndex selects page 0.
        int index = tabIndex == null ? 0 : tabIndex.get();
        for (int i = 0; i < 4; i++) {
            BindData.bindClick(tabs[i], mainActivity, i);
        }
        // A null observable counts as false, so the tab stays visible; adVisible below works the
        // same way.
        tabs[1].setVisibility(loading != null && loading.get() ? View.GONE : View.VISIBLE);
        tabs[2].setVisibility(adVisible != null && adVisible.get() ? View.GONE : View.VISIBLE);
        // The page moves, without animation, only when the pager has an adapter and the index
        // differs; a negative index is ignored. An index set before the adapter is attached waits
        // for the next rebind. Example: tabIndex 2 with current item 0 moves to page 2, and
        // tabIndex 2 again does nothing.
        if (index >= 0 && viewPager.getAdapter() != null && index != viewPager.getCurrentItem()) {
            viewPager.setCurrentItem(index, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
