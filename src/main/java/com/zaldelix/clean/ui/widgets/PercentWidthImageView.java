package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The splash picture: an image view whose height follows its width at the picture's own ratio.
 */
public class PercentWidthImageView extends AppCompatImageView {

    public PercentWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
    }
}
