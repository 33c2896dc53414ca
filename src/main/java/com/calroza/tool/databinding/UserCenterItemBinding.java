/*
 * Concrete binding for a user center list row that maps four views: the root, the avatar held by
 * the base class, a title and a right-hand icon. A Config.UserCenterItem set through
 * setUserCenterItem or setVariable with id 2 raises dirty bit 0x1, and invalidateAll raises 0x2.
 * executeBindings runs when either bit is set: it copies the item's title, rightIcon and leftIcon
 * into the three child views. When the item is null, it passes null to every adapter.
 */
package com.calroza.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.clean.model.Config;
import com.tortazo.image.BindUtil;

public class UserCenterItemBinding extends AdapterNatureMyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ImageView rightIconView;

    public UserCenterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 matches indexes 0 to 3 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserCenterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Clears each tag that mapBindings used to locate the views.
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.rightIconView = (ImageView) bindings[3];
        this.rightIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means invalidate everything, so executeBindings re-reads the item even if
                // 0x1 was never set.
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 is accepted, and the method returns false for any other id.
        if (2 == variableId) {
            setUserCenterItem((Config.UserCenterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserCenterItem(@Nullable Config.UserCenterItem UserCenterItem) {
        this.userCenterItem = UserCenterItem;
        synchronized(this) {
            // Marks the item changed under the lock, because executeBindings reads and clears the
            // flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2, the same id setVariable routes here, before
        // scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setter called during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userCenterItemTitle = null;
        String userCenterItemRightIcon = null;
        String userCenterItemLeftIcon = null;
        Config.UserCenterItem userCenterItem = this.userCenterItem;

        // Mask 0x3 covers both bits: 0x1 means item changed and 0x2 means full refresh, so either
        // one triggers the reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, and those nulls are then handed to
                // the adapters.
                if (userCenterItem != null) {
                    // read userCenterItem.title
                    userCenterItemTitle = userCenterItem.title;
                    // read userCenterItem.rightIcon
                    userCenterItemRightIcon = userCenterItem.rightIcon;
                    // read userCenterItem.leftIcon
                    userCenterItemLeftIcon = userCenterItem.leftIcon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The left icon string goes to the base class's avatar view through the project image
            // loader.
            BindUtil.loadImage(this.avatar, userCenterItemLeftIcon, null);
            TextViewBindingAdapter.setText(this.titleView, userCenterItemTitle);
            // ImageViewBindingAdapter parses the string as a Uri, and a null string clears the
            // image.
            ImageViewBindingAdapter.setImageUri(this.rightIconView, userCenterItemRightIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
