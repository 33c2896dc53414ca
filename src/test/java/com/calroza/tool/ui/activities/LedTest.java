/*
 * These tests cover the LED subtitle feature. One checks how ShowLed's marquee sizes its text and
 * handles empty text. The other follows the path from the Led settings screen, with typed text and
 * speed, to ShowLed with its colours and floating button. show builds ShowLed with the
 * choreographer paused and activity contexts turned on only during the build. It then advances the
 * clock by 16 ms so one frame draws. Several ShowLed instances can be built in one test, each
 * through show.
 */
package com.calroza.tool.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.calroza.tool.R;
import com.calroza.tool.StartApp;
import com.calroza.tool.databinding.LedSettingsBinding;
import com.calroza.tool.databinding.ShowLedBinding;
import com.calroza.tool.ui.widgets.MarqueeTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LedTest {
    /** Starts the marquee screen and lets its first frame draw. */
    private static ShowLed show(Intent intent) {
        // The marquee reads its activity's display, which Robolectric gives activities on request,
        // and asks for a frame after each frame: frames follow the clock, as on a device.
        ShadowChoreographer.setPaused(true);
        // Set only around the build and cleared in finally, so activities made later, or after a
        // failed build, do not get activity contexts.
        System.setProperty("robolectric.createActivityContexts", "true");
        ShowLed show;
        try {
            show = Robolectric.buildActivity(ShowLed.class, intent).setup().get();
        } finally {
            System.clearProperty("robolectric.createActivityContexts");
        }
        // With the choreographer paused, frames run only as the clock passes their time; 16 ms
        // lets the first frame draw.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        return show;
    }

    @Test
    public void theMarqueeScalesItsFittedSizeAndShowsEmptyText() throws Exception {
        // Set before any screen is built, so every marquee in this test is measured on the same
        // display.
        RuntimeEnvironment.setQualifiers("xxhdpi");
        Context app = RuntimeEnvironment.getApplication();
        MarqueeTextView full = show(new Intent(app, ShowLed.class).putExtra("text", "LED")).findViewById(R.id.mtv);
        // A text_size of 50 gives half the size used when the extra is absent, within 1 px; for
        // example, 300 px becomes about 150 px.
        MarqueeTextView half = show(new Intent(app, ShowLed.class).putExtra("text", "LED").putExtra("text_size", 50)).findViewById(R.id.mtv);
        assertEquals(full.getTextSize() / 2, half.getTextSize(), 1);
        // A scale of 100 brings the half-size marquee back to the full size.
        half.setTextScale(100);
        assertEquals(full.getTextSize(), half.getTextSize(), 1);
        // The text it draws has the size it was given.
        Field drawn = MarqueeTextView.class.getDeclaredField("textView");
        drawn.setAccessible(true);
        assertEquals(half.getTextSize(), ((TextView) drawn.get(half)).getTextSize(), 0.01);

        // Empty text must still build the screen and show an empty string.
        ShowLed empty = show(new Intent(app, ShowLed.class).putExtra("text", ""));
        assertEquals("", ((TextView) empty.findViewById(R.id.mtv)).getText().toString());
    }

    @Test
    public void typedTextReachesTheMarqueeWithItsColours() throws Exception {
        Activity main = StartApp.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), StartApp.MAIN));
        StartApp.click(main.getWindow().getDecorView(), "LED 字幕");
        Led led = (Led) StartApp.start(shadowOf(main).getNextStartedActivity());
        LedSettingsBinding settings = (LedSettingsBinding) led.getDataBinding().getBinding();
        View start = led.getRoot().findViewById(R.id.start);

        start.performClick();
        // With empty input, start only shows this toast and the settings screen stays open.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(led.isFinishing());

        settings.editText.setText("Hello LED");
        // The seek bar's progress is passed as the "speed" extra, so 70 here is 70 in the intent.
        settings.seekBarSecond.setProgress(70);
        start.performClick();
        Intent intent = shadowOf(led).getNextStartedActivity();
        assertEquals(70, intent.getIntExtra("speed", 0));
        // The settings screen finishes once it has started ShowLed.
        assertTrue(led.isFinishing());

        ShowLed show = show(intent);
        ShowLedBinding binding = (ShowLedBinding) show.getDataBinding().getBinding();
        assertEquals("Hello LED", binding.marqueeText.getText().toString());
        // The test never changes the colours, so red text on white is what the settings screen
        // passes by default.
        assertEquals(Color.RED, binding.marqueeText.getCurrentTextColor());
        assertEquals(Color.WHITE, ((ColorDrawable) show.getRoot().getBackground()).getColor());

        long now = SystemClock.uptimeMillis();
        // A touch shows the floating button, which hides itself after 3000 ms with no further
        // touch.
        show.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, binding.floatingButton.getVisibility());
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, binding.floatingButton.getVisibility());

        // A new touch brings the button back, and tapping it finishes the screen.
        show.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        binding.floatingButton.performClick();
        assertTrue(show.isFinishing());
    }
}
