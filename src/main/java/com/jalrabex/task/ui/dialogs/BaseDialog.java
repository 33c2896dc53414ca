/*
 * A package-private base class for the dialogs here. Each constructor passes straight through to
 * the data-binding dialog base, and by default neither the back key nor an outside touch closes
 * the dialog.
 */
package com.jalrabex.task.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;

abstract class BaseDialog extends com.tortazo.databinding.ui.BaseDialog {
    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public boolean backClose() {
        return false;
    }

    @Override
    public boolean touchClose() {
        return false;
    }

}
