/*
 * Builds a two-button AlertDialog from string resources and passes the caller's Runnable to the
 * positive button only.
 */
package com.zaldelix.clean.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;

import com.zaldelix.clean.R;

/**
 * Asks before cleaning; the clean button runs onConfirm, cancel only closes.
 */
public class ConfirmCleanDialog extends AlertDialog {
    /**
     * onConfirm runs on the main thread inside the click handler, so long work must be moved
     * elsewhere.
     */
    public ConfirmCleanDialog(Context context, Runnable onConfirm) {
        super(context);
        setMessage(context.getString(R.string.clean_confirm));
        // AlertDialog closes itself after any button click, so onConfirm does not need to dismiss
        // it.
        setButton(BUTTON_POSITIVE, context.getString(R.string.clean_ok), (dialog, which) -> onConfirm.run());
        setButton(BUTTON_NEGATIVE, context.getString(R.string.clean_cancel), (dialog, which) -> dismiss());
    }
}
