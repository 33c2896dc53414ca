/*
 * Plays the float-in animation whenever visibility is set to VISIBLE and the float-out animation
 * whenever it is set to GONE. INVISIBLE changes visibility with no animation.
 */
package com.calroza.tool.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calroza.tool.R;

public class FloatRelativeLayout extends RelativeLayout {
    public FloatRelativeLayout(@NonNull Context context) {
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
        } else if (visibility == GONE) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.relativelayout_float_out);
            this.startAnimation(animation);
        }
    }

    public FloatRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
