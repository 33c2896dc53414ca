/*
 * Shows a full-screen loading dialog and supplies a data-binding adapter that starts an animated
 * drawable on an image.
 */
package com.jalrabex.task.ui.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.example.task.ResourceIds;

public class LoadAdDialog extends BaseDialog {
    public LoadAdDialog(Context context) {
        super(context);
    }

    @Override
    public int layout() {
        return ResourceIds.ColorIds.colorRes11;
    }

    @BindingAdapter(value = "startAnimator")
    public static void startAnimator(View view, int src) {
        ImageView imageView = (ImageView) view;
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof Animatable) ((Animatable) drawable).start();
    }

    @Override
    public int width() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @Override
    public int height() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
