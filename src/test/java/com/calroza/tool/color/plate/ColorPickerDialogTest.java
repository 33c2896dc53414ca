/*
 * These tests drive the LED settings screen's text-colour swatch through ColorPickerDialog. They
 * start the main screen and tap the "LED 字幕" tile. They open the picker, touch the hue bar and the
 * plate to reach blue, and confirm. Then they check that the colour reaches Led.textColor and the
 * swatch, and that cancel leaves it unchanged. They also check that a dialog built with a starting
 * colour sets its plate's hue. All input goes through touch, which sends one ACTION_DOWN and then
 * runs the main looper, so each view's handler has applied its change before the next assertion.
 */
package com.calroza.tool.color.plate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.calroza.tool.R;
import com.calroza.tool.StartApp;
import com.calroza.tool.databinding.DialogNatureColorPickerBinding;
import com.calroza.tool.ui.activities.Led;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerDialogTest {
    /**
     * Sends only ACTION_DOWN, with no MOVE or UP, at coordinates local to the view. The picker
     * views must therefore act on the down event alone for these touches to count.
     */
    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Runs the work the touch posted to the main looper, so the hex text and other views are
        // up to date when the test reads them.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aPickedColourReachesTheLedSettingsAndCancelKeepsIt() throws Exception {
        Activity main = StartApp.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), StartApp.MAIN));
        StartApp.click(main.getWindow().getDecorView(), "LED 字幕");
        // The main screen only records the intent, so the Led screen is started from that recorded
        // intent.
        Led led = (Led) StartApp.start(shadowOf(main).getNextStartedActivity());
        View swatch = led.getRoot().findViewById(R.id.textColorPicker);

        swatch.performClick();
        ShadowLooper.idleMainLooper();
        // The swatch click's dialog is the latest one Robolectric saw, and it has to be showing
        // for the touches below to reach its views.
        ColorPickerDialog dialog = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        DialogNatureColorPickerBinding picker = (DialogNatureColorPickerBinding) dialog.getDataBinding().getBinding();
        // A third of the way down the hue bar is hue 240, blue; the plate's top right is full
        // saturation and brightness.
        touch(picker.hueList, 1, picker.hueList.getMeasuredHeight() / 3f);
        // Touches x equal to the measured width and y equal to 0, which is the plate's top-right
        // corner.
        touch(picker.colorPlateView, picker.colorPlateView.getMeasuredWidth(), 0);
        // Eight hex digits give alpha, red, green and blue: full alpha, no red or green, full
        // blue, which equals Color.BLUE.
        assertEquals("#ff0000ff", ((TextView) picker.getRoot().findViewById(R.id.hex)).getText().toString());
        picker.getRoot().findViewById(R.id.pick).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertEquals(Color.BLUE, led.textColor.get());
        // The swatch shows the picked colour as the background of its first child, which is read
        // as a ColorDrawable.
        assertEquals(Color.BLUE, ((ColorDrawable) ((android.view.ViewGroup) swatch).getChildAt(0).getBackground()).getColor());

        // The test keeps using the binding from the first dialog, so this relies on the swatch
        // showing the same dialog instance again.
        swatch.performClick();
        // Moving the hue to the top of the bar changes the colour inside the dialog only; cancel
        // has to throw that change away.
        touch(picker.hueList, 1, 0);
        picker.getRoot().findViewById(R.id.cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(Color.BLUE, led.textColor.get());

        // A dialog that starts on blue shows blue's hue on its plate.
        ColorPickerDialog blue = new ColorPickerDialog(led, Color.BLUE, picked -> { });
        blue.show();
        // Reflection reads the plate's private hsv array. Index 0 is the hue in degrees, and blue
        // has a hue of 240.
        Field plateHsv = ColorPlateView.class.getDeclaredField("hsv");
        plateHsv.setAccessible(true);
        ColorPlateView plate = ((DialogNatureColorPickerBinding) blue.getDataBinding().getBinding()).colorPlateView;
        assertEquals(240f, ((float[]) plateHsv.get(plate))[0], 0.01f);
    }
}
