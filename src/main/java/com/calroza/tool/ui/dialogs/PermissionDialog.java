/*
 * A screen-wide dialog that shows a permission message and reports the user's choice. The message
 * sits in an observable field that the layout reads, and the dialog is bound to the layout as its
 * dialog variable. The layout's clicks come back through onClick with a numeric id.
 */
package com.calroza.tool.ui.dialogs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;
import com.tortazo.utils.ObjectUtil;
import com.calroza.tool.R;
import com.tortazo.databinding.BR;

public class PermissionDialog extends BaseDialog implements BindData.OnClickListener {

    private PermissionListener listener;

    public ObservableField<String> message = new ObservableField<>();

    public PermissionDialog(@NonNull Context context, String message, PermissionListener listener) {
        super(context);
        this.listener = listener;
        this.message.set(message);
    }

    @Override
    public int layout() {
        return R.layout.dialog_permission_nature;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(BR.dialog, this);
    }

    @Override
    public int width() {
        return ScreenManager.getWindowWidth();
    }

    @Override
    public void onClick(int id) {
        // The dialog closes before any callback runs, even when there is no listener. Id 0 maps to
        // onCancel, and any other id, such as 1, maps to onConfirm.
        dismiss();
        if (ObjectUtil.isEmpty(listener)) return;
        if (id == 0) {
            listener.onCancel();
        } else {
            listener.onConfirm();
        }
    }

    public interface PermissionListener {

        void onCancel();

        void onConfirm();

    }

}
