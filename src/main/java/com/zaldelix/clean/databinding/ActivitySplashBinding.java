/*
 * Drives the splash screen from a SplashActivity. showDialog switches between the agreement panel
 * and the loading panel. agreementText fills the agreement, progress and progressText fill the
 * loading panel, and two views forward clicks 0 and 1. Each observable has its own slot and dirty
 * bit, so a change to one rewrites only its own views. A new activity or invalidateAll rewrites
 * them all, and the link movement method is set only on a full invalidate.
 */
package com.zaldelix.clean.databinding;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.zaldelix.clean.ui.activities.SplashActivity;

/**
 * Binds activity_splash: the agreement panel (shown while showDialog is false) with its text,
 * agree (click 0) and decline (click 1), and the loading panel with the progress.
 */
public class ActivitySplashBinding extends ViewDataBinding {

    // views
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final ProgressBar mboundView6;
    @NonNull
    private final TextView mboundView7;
    // variables
    @Nullable
    private SplashActivity mActivity;

    public ActivitySplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped: index 0 the root, and 1 to 7 the bound views held in the fields
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 showDialog, 1 agreementText, 2 progress, 3 progressText.
        super(bindingComponent, root, 4);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone marks a full rebind; it turns on the all flag in executeBindings and
                // is the only bit that applies the movement method.
                mDirtyFlags = 0x20L;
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
        // Id 1 is activity; any other id returns false and nothing is stored.
        if (com.zaldelix.clean.BR.activity == variableId) {
            setActivity((SplashActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable SplashActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 4 re-reads every observable of the new activity and rebinds the clicks, but it
            // leaves the movement method alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.zaldelix.clean.BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit n; fieldId 0 means the whole observable changed.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change arriving during this pass sets
            // new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        SplashActivity activity = mActivity;
        // Bits 4 (activity) and 5 (everything) re-read every observable.
        boolean all = (dirtyFlags & 0x30L) != 0;

        if (all || (dirtyFlags & 0x1L) != 0) {
            // A null activity gives a null observable and showDialog false, so the agreement panel
            // shows and the loading panel hides.
            ObservableBoolean activityShowDialog = activity == null ? null : activity.showDialog;
            // Re-registering slot 0 moves the listener to the current activity's observable, so a
            // replaced activity stops driving these views.
            updateRegistration(0, activityShowDialog);
            boolean showDialog = activityShowDialog != null && activityShowDialog.get();
            this.mboundView1.setVisibility(showDialog ? View.GONE : View.VISIBLE);
            this.mboundView5.setVisibility(showDialog ? View.VISIBLE : View.GONE);
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            ObservableField<SpannableString> activityAgreementText = activity == null ? null : activity.agreementText;
            updateRegistration(1, activityAgreementText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2,
                    activityAgreementText == null ? null : activityAgreementText.get());
        }
        // For example, progress going from 40 to 41 sets only 0x4, so only this block runs and
        // only the progress bar is rewritten.
        if (all || (dirtyFlags & 0x4L) != 0) {
            ObservableInt activityProgress = activity == null ? null : activity.progress;
            updateRegistration(2, activityProgress);
            // A null activity or observable resets the bar to 0.
            this.mboundView6.setProgress(activityProgress == null ? 0 : activityProgress.get());
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            ObservableField<String> activityProgressText = activity == null ? null : activity.progressText;
            updateRegistration(3, activityProgressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7,
                    activityProgressText == null ? null : activityProgressText.get());
        }
        // Clicks are rebound only when the activity changes or everything is invalidated; field
        // changes never touch them, since the click target is the activity itself.
        if (all) {
            BindData.bindClick(this.mboundView3, activity, 0);
            BindData.bindClick(this.mboundView4, activity, 1);
        }
        // This tests bit 5 alone rather than the all flag, so setActivity's bit 4 does not repeat
        // it; the constructor's invalidateAll applies it once.
        if ((dirtyFlags & 0x20L) != 0) {
            // android:movementMethod, so that the links in the agreement take clicks
            this.mboundView2.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.showDialog
        flag 1 (0x2L): activity.agreementText
        flag 2 (0x4L): activity.progress
        flag 3 (0x8L): activity.progressText
        flag 4 (0x10L): activity
        flag 5 (0x20L): null
    flag mapping end*/
}
