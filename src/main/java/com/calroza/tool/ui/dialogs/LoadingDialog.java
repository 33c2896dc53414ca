/*
 * A full-window loading overlay that the user cannot dismiss. Back presses and outside touches are
 * both refused, so code must close it. The window spans the screen's width and height, is centred,
 * and dims what lies behind it by 0.7.
 */
package com.calroza.tool.ui.dialogs;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;
import com.calroza.tool.R;
import com.tortazo.databinding.BR;

public class LoadingDialog extends BaseDialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public int layout() {
        return R.layout.dialog_loading_nature;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        // Exposes the dialog itself to the layout as its dialog variable.
        bindModel(BR.dialog, this);
    }

    /**
     * Layout binding hook that starts the image's drawable if it is animatable and leaves static
     * drawables alone. The bound view must be an ImageView, or the cast fails.
     */
    @BindingAdapter("startAnimator")
    public static void startAnimator(View view, int isPause) {
        Drawable rocketDrawable = ((ImageView) view).getDrawable();
        if (rocketDrawable instanceof Animatable) {
            ((Animatable) rocketDrawable).start();
        }
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public int width() {
        return ScreenManager.getWindowWidth();
    }

    @Override
    public int height() {
        return ScreenManager.getWindowHeight();
    }

    @Override
    public boolean backClose() {
        return false;
    }

    @Override
    public float dimAmount() {
        return 0.7f;
    }

    @Override
    public int gravity() {
        return Gravity.CENTER;
    }
}
