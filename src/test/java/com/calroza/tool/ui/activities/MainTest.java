/*
 * Checks that each main-screen tile, found by its label, starts the expected activity under
 * ui.activities. It also checks the compression tile when storage permission is refused: the
 * permission dialog's "去授权" button requests it, the test answers with a denial, and the app shows
 * toast_storage.
 */
package com.calroza.tool.ui.activities;

import static com.calroza.tool.StartApp.MAIN;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.calroza.tool.R;
import com.calroza.tool.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private static Activity main() throws Exception {
        return StartApp.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), MAIN));
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        // With this grant, the 图片压缩 tile starts SelectImage directly; without it, the tile shows
        // the permission dialog used in the next test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = main();
        // Each pair is a tile's label and the simple name of the activity it should start.
        String[][] tiles = {{"我的", "My"}, {"图片压缩", "SelectImage"}, {"时钟", "Time"},
                {"手电筒", "FlashLight"}, {"LED 字幕", "Led"}};
        for (String[] tile : tiles) {
            StartApp.click(main.getWindow().getDecorView(), tile[0]);
            // getNextStartedActivity removes the intent it returns, so each round reads the intent
            // from its own click.
            assertEquals("com.calroza.tool.ui.activities." + tile[1],
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void refusedStoragePermissionShowsTheToast() throws Exception {
        Activity main = main();
        StartApp.click(main.getWindow().getDecorView(), "图片压缩");
        StartApp.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去授权");
        // Robolectric records the request without showing a system prompt. The test answers by
        // calling onRequestPermissionsResult with the recorded code and permissions and a denial.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals(main.getString(R.string.toast_storage), ShadowToast.getTextOfLatestToast());
    }
}
