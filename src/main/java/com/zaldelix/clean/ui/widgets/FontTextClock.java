package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextClock;

/**
 * A TextClock drawn in the clock font of assets/fonts.
 */
public class FontTextClock extends TextClock {

    public FontTextClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/clock.ttf"));
    }
}
