/*
 * Floating action button that plays the float-in animation when set to VISIBLE and the float-out
 * animation when set to INVISIBLE. Unlike FloatRelativeLayout, GONE is applied with no animation.
 */
package com.calroza.tool.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calroza.tool.R;

public class MineFloatingButton extends FloatingActionButton {


    public MineFloatingButton(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setVisibility(int visibility) {
        // The new visibility takes effect before the animation starts. There is no check against
        // the old value, so setting the same visibility again replays the animation.
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.relativelayout_float_in);
            this.startAnimation(animation);
        } else if (visibility == INVISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.relativelayout_float_out);
            this.startAnimation(animation);
        }
    }

    public MineFloatingButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MineFloatingButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
