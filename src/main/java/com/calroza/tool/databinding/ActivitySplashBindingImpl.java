/*
 * Binds a Splash object to the splash layout: its loadingVisibility, progress and progressText
 * observables drive the progress bar's visibility and progress and the text view's visibility and
 * text. Setters and observable callbacks only set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later snapshots and clears those bits, re-reads only the
 * groups whose bits are set, re-registers listeners and pushes the values to the views. The
 * constructor calls invalidateAll so that the first pass sets every view.
 */
package com.calroza.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calroza.tool.R;

public class ActivitySplashBindingImpl extends SplashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots after the bound ones, so
        // mapBindings returns icon at index 3 and bg at index 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.bg, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the size of the bindings array: slots 0 to 2 hold the root, progress bar and
        // text view, and slots 3 and 4 hold the views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching registration slots 0 to 2 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[1]
            , (View) bindings[4]
            , (com.zaldelix.clean.ui.widgets.PercentWidthImageView) bindings[3]
            );
        this.progressBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x10 alone is enough: every mask in executeBindings
        // includes it, so all three view groups refresh.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only this variable id is accepted; any other id returns false, so the caller can tell it
        // was not handled.
        if (1 == variableId) {
            setSplash((com.calroza.tool.ui.activities.Splash) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSplash(@Nullable com.calroza.tool.ui.activities.Splash Splash) {
        this.mSplash = Splash;
        synchronized(this) {
            // Bit 0x8 dirties all three groups, since it appears in 0x19, 0x1a and 0x1c.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loadingVisibility, 1 progress, 2
        // progressText; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSplashLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSplashProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSplashProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSplashLoadingVisibility(androidx.databinding.ObservableInt SplashLoadingVisibility, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id leaves the flags untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplashProgress(androidx.databinding.ObservableInt SplashProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplashProgressText(androidx.databinding.ObservableField<java.lang.String> SplashProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when Splash or one of its observables is null: visibility 0,
        // progress 0 and text null.
        androidx.databinding.ObservableInt SplashLoadingVisibility = null;
        int SplashLoadingVisibilityGet = 0;
        androidx.databinding.ObservableInt SplashProgress = null;
        com.calroza.tool.ui.activities.Splash Splash = mSplash;
        androidx.databinding.ObservableField<java.lang.String> SplashProgressText = null;
        java.lang.String SplashProgressTextGet = null;
        int SplashProgressGet = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines loadingVisibility (0x1), splash (0x8) and invalidateAll (0x10), so a
            // progress-only change with flags 0x2 skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Splash != null) {
                        // read Splash.loadingVisibility
                        SplashLoadingVisibility = Splash.loadingVisibility;
                    }
                    // Called even with null, so a listener on a previous observable is dropped
                    // when Splash is replaced or cleared.
                    updateRegistration(0, SplashLoadingVisibility);


                    if (SplashLoadingVisibility != null) {
                        // read Splash.loadingVisibility.get()
                        SplashLoadingVisibilityGet = SplashLoadingVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Splash != null) {
                        // read Splash.progress
                        SplashProgress = Splash.progress;
                    }
                    updateRegistration(1, SplashProgress);


                    if (SplashProgress != null) {
                        // read Splash.progress.get()
                        SplashProgressGet = SplashProgress.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Splash != null) {
                        // read Splash.progressText
                        SplashProgressText = Splash.progressText;
                    }
                    updateRegistration(2, SplashProgressText);


                    if (SplashProgressText != null) {
                        // read Splash.progressText.get()
                        SplashProgressTextGet = SplashProgressText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // With the default of 0, which is View.VISIBLE, both views show while no Splash is
            // set.
            this.progressBar.setVisibility(SplashLoadingVisibilityGet);
            this.mboundView1.setVisibility(SplashLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressBar.setProgress(SplashProgressGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, SplashProgressTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): splash.loadingVisibility
        flag 1 (0x2L): splash.progress
        flag 2 (0x4L): splash.progressText
        flag 3 (0x8L): splash
        flag 4 (0x10L): null
    flag mapping end*/
}
