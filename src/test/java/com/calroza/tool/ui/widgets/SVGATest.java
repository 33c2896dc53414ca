package com.calroza.tool.ui.widgets;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import com.opensource.svgaplayer.SVGADrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SVGATest {

    private static void awaitAnimation(SVGA view) throws InterruptedException {
        for (int i = 0; i < 500 && !(view.getDrawable() instanceof SVGADrawable); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(view.getDrawable() instanceof SVGADrawable);
    }

    @Test
    public void anAnimationBoundAgainAfterAnImageIsShownAgain() throws Exception {
        SVGA view = new SVGA(RuntimeEnvironment.getApplication());
        SVGA.bindDecodeFromAssets(view, "loading_nature.svga");
        awaitAnimation(view);
        // A plain image takes its place, as the image loader sets it.
        view.setImageDrawable(new ColorDrawable(Color.GRAY));
        SVGA.bindDecodeFromAssets(view, "loading_nature.svga");
        awaitAnimation(view);
    }
}
