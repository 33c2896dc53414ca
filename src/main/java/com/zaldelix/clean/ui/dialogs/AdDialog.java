package com.zaldelix.clean.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Covers the paywall while its page loads; the page's onPageFinished dismisses it.
 */
public class AdDialog extends Dialog {
    public AdDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
