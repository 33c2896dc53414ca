/*
 * Binds a ZipImage screen to its compression layout. title and pageIndicator are ObservableFields
 * watched in slots 0 and 1. The pager adapter, the page listener, the quality-list adapter and the
 * clicks for back (0), indicator (1) and save (2) all come from the screen itself. onFieldChange
 * sets flag 0 or 1 for whichever field changed, setZipImage sets flag 2, and invalidateAll sets
 * flag 3. executeBindings masks these flags, so a title change rewrites only the title and an
 * indicator change only the indicator, while a new screen or a full invalidate redoes all three
 * blocks.
 */
package com.calroza.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calroza.tool.R;
import com.calroza.tool.ui.activities.ZipImage;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.widget.RecyclerView;

/**
 * Binds the compression screen: the title, the image pager with its adapter and page listener,
 * the "i / n" indicator, the quality list, and the clicks 0 (back), 1 (indicator), 2 (save).
 */
public class ActivityNatureZipImageBindingImpl extends ActivityNatureZipImageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // frameContainer is located by its id rather than by a binding tag and stored in slot 7,
        // where the constructor reads it.
        sViewsWithIds.put(R.id.frameContainer, 7);
    }
    // views
    @NonNull
    private final View rootLayout;
    @NonNull
    private final View backView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final View saveView;

    public ActivityNatureZipImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Tagged views: 0 root, 1 back, 2 title, 3 indicator, 4 pager, 5 quality list, 6 save;
        // the pager's frame (7) is found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNatureZipImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots; slots 7, 5, 3 and 4 go to the base class as the frame, the quality
        // RecyclerView, the indicator TextView and the ViewPager.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[7]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (ViewPager) bindings[4]
            );
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.backView = (View) bindings[1];
        this.backView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        // textView, viewPager and recyclerView were set by the base constructor from those slots,
        // so their tags can only be cleared after super returns.
        this.textView.setTag(null);
        this.viewPager.setTag(null);
        this.recyclerView.setTag(null);
        this.saveView = (View) bindings[6];
        this.saveView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setZipImage((ZipImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the screen in the base-class zipImage field and sets flag 2, which lies in all three
     * masks.
     */
    @Override
    public void setZipImage(@Nullable ZipImage ZipImage) {
        this.zipImage = ZipImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number doubles as the bit: slot 0 (title) sets 0x1 and slot 1 (pageIndicator)
        // sets 0x2, whatever the field id.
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
        ZipImage zipImage = this.zipImage;
        // 0xd is flags 0, 2 and 3, so a pageIndicator change alone (0x2 & 0xd = 0) leaves the
        // title untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> title = zipImage != null ? zipImage.title : null;
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(this.titleView, title != null ? title.get() : null);
        }
        // 0xe is flags 1, 2 and 3, so a title change alone (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> pageIndicator = zipImage != null ? zipImage.pageIndicator : null;
            updateRegistration(1, pageIndicator);
            TextViewBindingAdapter.setText(this.textView, pageIndicator != null ? pageIndicator.get() : null);
        }
        // 0xc is flags 2 and 3 only: the adapters, the listener and the clicks change only when
        // the screen is replaced or everything is invalidated, never on a text update.
        if ((dirtyFlags & 0xcL) != 0) {
            BindData.bindClick(this.backView, zipImage, 0);
            BindData.bindClick(this.textView, zipImage, 1);
            BindData.bindClick(this.saveView, zipImage, 2);
            this.viewPager.setAdapter(zipImage != null ? zipImage.pagerAdapter : null);
            // The screen itself is the page listener, and a null zipImage sets a null listener.
            this.viewPager.setOnPageChangeListener(zipImage);
            this.recyclerView.setAdapter(zipImage != null ? zipImage.zoomAdapter : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zipImage.title
        flag 1 (0x2L): zipImage.pageIndicator
        flag 2 (0x4L): zipImage
        flag 3 (0x8L): null
    flag mapping end*/
}
