/*
 * Connects the luck red packet fragment layout, a root holding a WebView, to a LuckRedPacket
 * fragment. The WebView is found by id and handed to the superclass. setFragment only stores the
 * fragment, and with no invalidation or binding work, hasPendingBindings always returns false.
 */
package com.jalrabex.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.task.BR;
import com.example.task.R;
import com.jalrabex.task.ui.fragments.LuckRedPacket;
import com.tortazo.databinding.widget.WebView;

public class TaskFragmentLuckRedPacketBindingImpl extends TaskFragmentLuckRedPacketBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The WebView has only an id, so this map places it in slot 1.
        sViewsWithIds.put(R.id.web_view, 1);
    }

    public TaskFragmentLuckRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the WebView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TaskFragmentLuckRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WebView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.fragment == variableId) {
            setFragment((LuckRedPacket) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable LuckRedPacket Fragment) {
        // No rebind is requested, since no view here depends on the fragment.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
