/*
 * Torch screen that picks the first back-facing camera with a flash when it opens, then switches
 * the torch by click id: 0 leaves, 1 turns it on steadily, 2 blinks it, and any higher id turns it
 * off. torchState records the chosen mode as id minus one, with -1 meaning no mode. Blinking runs
 * blinkTask on a handler-backed scheduled executor that flips the torch by the parity of tick.
 * onPause turns everything off and clears the mode, and onDestroy shuts the executor down.
 */
package com.calroza.tool.ui.activities;

import android.graphics.Color;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.text.TextUtils;

import androidx.databinding.ObservableInt;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.thread.Handler;
import com.tortazo.thread.HandlerScheduledExecutor;
import com.calroza.tool.R;

import java.util.concurrent.TimeUnit;
import com.tortazo.databinding.BR;

public class FlashLight extends BaseActivity implements BindData.OnClickListener, StatusBarColor, StatusBarTextColorBlack {
    /**
     * This is the half period of the blink, so one on-off cycle takes 1000 ms.
     */
    private static final long TORCH_INTERVAL_MS = 500;

    private CameraManager cameraManager;
    private String cameraId;
    private HandlerScheduledExecutor executor = new HandlerScheduledExecutor(new Handler());
    /**
     * The starting value of -1 means no mode is active, and the layout can observe this field to
     * highlight the current mode.
     */
    public ObservableInt torchState = new ObservableInt(-1);

    /**
     * Even ticks turn the torch on and odd ticks turn it off, so tick 0 is on, tick 1 is off, tick
     * 2 is on again.
     */
    private int tick = 0;
    private Runnable blinkTask = () -> {
        try {
            cameraManager.setTorchMode(cameraId, tick % 2 == 0);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        // The increment comes after the torch call, so a failed call still advances the pattern.
        tick++;
    };

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        if (cameraManager == null) return;
        try {
            for (String s : cameraManager.getCameraIdList()) {
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(s);
                // Cameras without a flash unit are skipped.
                if (!cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)) continue;
                int facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                // Only a back-facing lens is accepted and the first match wins; if none exists,
                // cameraId stays null and later mode clicks stop at the cameraId check.
                if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                    this.cameraId = s;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        // Opening the screen acts like tapping mode 1: torchState is -1, so -1 + 1 is not 1, the
        // guard passes, and the torch turns on steadily.
        onClick(1);
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_flash_light;
    }

    @Override
    public int statusBarColor() {
        return Color.argb(255, 239, 247, 255);
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            finish();
            return;
        }
        // Returns when the id equals the current torchState plus one, leaving that state, and a
        // running blink, as it is.
        if ((torchState.get() + 1) == id) return;
        // Any other nonzero click stops the blink task first, so a mode change never leaves it
        // toggling the torch.
        executor.remove(blinkTask);
        // Without a usable camera the mode is left unchanged, so the UI does not show a mode that
        // never took effect.
        if (cameraManager == null || TextUtils.isEmpty(cameraId)) return;

        // For example, id 2 stores 1, and a second tap on id 2 then hits the equality guard and
        // keeps the blink running.
        this.torchState.set(id - 1);
        if (id == 1) {
            try {
                cameraManager.setTorchMode(cameraId, true);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
            return;
        }
        if (id == 2) {
            // Resetting tick makes each new blink start with the torch on.
            tick = 0;
            // With an initial delay of 0, the first toggle happens immediately, and later toggles
            // follow every 500 ms.
            executor.scheduleAtFixedRate(blinkTask, 0, TORCH_INTERVAL_MS, TimeUnit.MILLISECONDS);
            return;
        }
        // Ids above 2 fall through to here and switch the torch off, so for id 3 torchState
        // becomes 2.
        try {
            cameraManager.setTorchMode(cameraId, false);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the executor for good once the activity is gone, so no toggles reach the released
        // camera.
        executor.shutdown();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the foreground stops blinking and switches the torch off, and no mode stays
        // chosen, so a tap on any mode turns it on again.
        torchState.set(-1);
        executor.remove(blinkTask);
        // The guard runs after the state is reset, so a device without a flash still clears the
        // mode.
        if (cameraManager == null || TextUtils.isEmpty(cameraId)) return;
        try {
            cameraManager.setTorchMode(cameraId, false);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
