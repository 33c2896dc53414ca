/*
 * Opens About through the "关于我们" row of My, using MyTest's backend and helpers. It checks the
 * version text and that tapping the back view finishes the screen.
 */
package com.calroza.tool.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calroza.tool.databinding.ActivityNatureAboutBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // My loads its rows from the backend, so the backend has to be running before openRow
        // builds My.
        MyTest.startBackend();
    }

    @Test
    public void myRowOpensItWithTheVersionAndAClickCloses() throws Exception {
        About about = (About) MyTest.openRow("关于我们");
        ActivityNatureAboutBinding binding = (ActivityNatureAboutBinding) about.getDataBinding().getBinding();

        assertEquals("版本号：1.0.0", binding.versionView.getText().toString());
        binding.backView.performClick();
        assertTrue(about.isFinishing());
    }
}
