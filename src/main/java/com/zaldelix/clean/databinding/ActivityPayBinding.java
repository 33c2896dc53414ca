/*
 * Keeps a web view in step with a Pay object's observable url, its observable JS listener and its
 * plain webViewClient field. Setting vm or a field change marks dirty bits and asks for a rebind.
 * executeBindings then re-registers both observables and applies only the parts whose bits are
 * set.
 */
package com.zaldelix.clean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.VideoWebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ui.activities.Pay;

/**
 * Binds the Pay screen's web view: its client, its JS bridge listener and the page url.
 */
public class ActivityPayBinding extends ViewDataBinding {
    @NonNull
    public final VideoWebView webView;

    @Nullable
    private Pay mVm;

    public ActivityPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root, 1 the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActivityPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used by updateRegistration: url and jsListener.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.webView = (VideoWebView) bindings[1];
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone stands for "everything": all three masks in executeBindings include
                // 0x8, so the client, listener and url are all applied.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.vm == variableId) {
            setVm((Pay) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable Pay Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is vm.url (flag 0x1), field 1 is vm.jsListener (flag 0x2).
        if (localFieldId == 0 || localFieldId == 1) {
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
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        Pay vm = mVm;
        String vmUrl = null;
        VideoWebView.JsListener vmJsListener = null;
        WebViewClient vmWebViewClient = null;
        if (vm != null) {
            // Registration runs on every pass whatever the bits, so listening moves to the new
            // observables when vm is replaced.
            updateRegistration(0, vm.url);
            vmUrl = vm.url.get();
            updateRegistration(1, vm.jsListener);
            vmJsListener = vm.jsListener.get();
            // webViewClient is not observable, so a new client is applied only when vm is set or
            // everything is invalidated.
            vmWebViewClient = vm.webViewClient;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.webView.setWebViewClient(vmWebViewClient);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.webView.setJsListener(vmJsListener);
        }
        // Mask 0xd covers url, vm and everything, but not a listener change: flags 0x2 alone leave
        // the page as it is. A null url never reaches loadUrl.
        if ((dirtyFlags & 0xdL) != 0 && vmUrl != null) {
            this.webView.loadUrl(vmUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.url
        flag 1 (0x2L): vm.jsListener
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
