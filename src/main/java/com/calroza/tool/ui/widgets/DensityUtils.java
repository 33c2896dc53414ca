/*
 * Scales dp by the display density, so 8 dp at density 2.0 gives 16 px.
 */
package com.calroza.tool.ui.widgets;

import android.content.Context;

/**
 * Density conversion used by MarqueeTextView.
 */
public class DensityUtils {

    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
