/*
 * Checks that CompressionResult.launch starts the result screen from a caller activity. It then
 * builds that screen from the recorded intent to check its title and that the done button finishes
 * it.
 */
package com.calroza.tool.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calroza.tool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompressionResultTest {
    @Test
    public void launchOpensTheResultAndDoneCloses() {
        // A plain FragmentActivity is enough as the caller, since launch only needs something to
        // start the screen from.
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CompressionResult.launch(caller);
        Intent started = org.robolectric.Shadows.shadowOf(caller).getNextStartedActivity();

        // Robolectric only records started intents, so the result screen is built from that intent
        // here.
        CompressionResult result = Robolectric.buildActivity(CompressionResult.class, started).setup().get();
        TextView title = result.getRoot().findViewById(R.id.compressionResultTitle);
        TextView done = result.getRoot().findViewById(R.id.compressionResultDone);
        assertEquals("压缩完成", title.getText().toString());
        done.performClick();
        assertTrue(result.isFinishing());
    }
}
