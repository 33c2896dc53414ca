/*
 * Sets up a fake back camera with a flash, opens FlashLight through the main screen's "手电筒" tile,
 * and follows the torch state through each mode button. Blinking is checked by moving the main
 * looper's clock forward in 500 ms steps, so the torch is expected to flip exactly once per step.
 * The test then covers off, steady, pause and resume, and the back button.
 */
package com.calroza.tool.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.calroza.tool.StartApp;
import com.calroza.tool.databinding.ActivityNatureFlashLightBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FlashLightTest {
    @Test
    public void theTorchFollowsEachClick() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Camera id "0" reports a flash and a back-facing lens. getTorchMode("0") below reads the
        // state the activity last set for that id.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadowBack = Shadow.extract(back);
        shadowBack.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowBack.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        ShadowCameraManager camera = shadowOf(context.getSystemService(CameraManager.class));
        camera.addCamera("0", back);

        Activity main = StartApp.start(new Intent().setClassName(context, StartApp.MAIN));
        StartApp.click(main.getWindow().getDecorView(), "手电筒");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FlashLight.class.getName(), intent.getComponent().getClassName());
        ActivityController<FlashLight> controller = Robolectric.buildActivity(FlashLight.class, intent).setup();
        ActivityNatureFlashLightBinding binding = (ActivityNatureFlashLightBinding) controller.get().getDataBinding().getBinding();
        // Opening the screen turns the torch on at once in steady mode, with the steady button
        // selected.
        assertTrue(camera.getTorchMode("0"));
        assertTrue(binding.steadyText.isSelected());

        binding.blinkText.performClick();
        // Without moving the clock the torch is still on. The checks below show it flips every 500
        // ms: off, then on.
        ShadowLooper.idleMainLooper();
        assertTrue(camera.getTorchMode("0"));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(camera.getTorchMode("0"));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(camera.getTorchMode("0"));
        // A second tap on blink keeps it blinking.
        binding.blinkText.performClick();
        // The torch was on before the second tap, and 500 ms later it is off, so the flipping
        // carries on at the same pace.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(camera.getTorchMode("0"));

        binding.offText.performClick();
        // After off, a further 500 ms leaves the torch dark, so no blink step is still pending.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(camera.getTorchMode("0"));
        assertTrue(binding.offText.isSelected());

        binding.steadyText.performClick();
        assertTrue(camera.getTorchMode("0"));
        controller.pause();
        // Pausing the screen turns the torch off even in steady mode.
        assertFalse(camera.getTorchMode("0"));
        // Back on the screen, the same mode turns the torch on again.
        controller.resume();
        binding.steadyText.performClick();
        assertTrue(camera.getTorchMode("0"));

        binding.backImage.performClick();
        // The back image finishes the activity.
        assertTrue(controller.get().isFinishing());
    }
}
