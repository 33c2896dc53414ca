/*
 * A full-screen dialog showing a formatted message in which the last "100" is colored by a span.
 * Three seconds after being shown it dismisses itself and opens GrabRedPacket, unless it was
 * already closed or the activity is finishing.
 */
package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableField;

import com.example.task.BR;
import com.example.task.ResourceIds;
import com.jalrabex.task.utils.StringUtils;

public class Congratulation extends BaseDialog {
    public ObservableField<SpannableString> spannableString = new ObservableField<>();
    private Activity activity;

    public Congratulation(Activity activity) {
        super(activity);
        this.activity = activity;
        // The format string is filled with 100, and the colored span begins at the last occurrence
        // of "100" in the result. If the text contains no "100", lastIndexOf returns -1 and
        // setSpan throws.
        String s = String.format(StringUtils.getFormatString(""), 100);
        SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("")), s.lastIndexOf("100"), s.lastIndexOf(""), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        this.spannableString.set(spannableString);
    }

    @Override
    public int height() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Override
    public int width() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(BR.dialog, this);
    }

    @Override
    public void showed() {
        super.showed();
        // This delayed task is never cancelled by dismiss, so the checks inside it decide whether
        // it still acts when it runs.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Nothing follows once the dialog was closed or its screen is finishing.
            if (!isShowing() || activity.isFinishing()) {
                return;
            }
            dismiss();
            // This dialog is dismissed before the next one is shown, so only one dialog is on
            // screen at a time.
            new GrabRedPacket(activity).show();
        }, 3000);
    }

    @Override
    public int layout() {
        return ResourceIds.ColorIds.colorRes14;
    }
}
