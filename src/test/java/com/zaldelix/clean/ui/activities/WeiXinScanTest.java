/*
 * Checks the WeChat junk flow. Sized files are placed under the WeChat folders of external
 * storage. The main screen's junk label must show their total, and a member's scan screen must
 * read that total at once. A non-member's scan must fill in category sizes from its own scan.
 * Cleaning is gated on membership and a confirm dialog, and the final cleaning screen deletes the
 * files.
 */
package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortazo.databinding.ui.BaseActivity;
import com.zaldelix.clean.R;
import com.zaldelix.clean.viewmodel.ScanViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.function.BooleanSupplier;

import app.config.AppSettings;
import app.config.LoginSession;

@RunWith(RobolectricTestRunner.class)
public class WeiXinScanTest {

    /**
     * setLength makes the file the given number of bytes without writing its contents; missing
     * parent folders are created first.
     */
    private static File make(String path, long size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about 5 seconds, idling the main looper each
        // round so posted LiveData updates land.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void totalsTheWeChatFilesByCategoryThenConfirmedCleaningDeletesThem() throws Exception {
        // The four files total 1000 + 2000 + 4096 + 10 = 7106 bytes, and 7106 / 1024 ≈ 6.94, which
        // is why the label shows 6.94KB.
        File photo = make("Android/data/com.tencent.mm/MicroMsg/image2/a.jpg", 1000);
        make("tencent/MicroMsg/WeiXin/b.png", 2000);
        File video = make("Android/data/com.tencent.mm/MicroMsg/video/c.mp4", 4096);
        make("tencent/MicroMsg/Download/d.txt", 10);

        // Home measures the files; a member then opens the scan from its tile and reads that scan once.
        LoginSession.setMember(true);
        AppSettings.getInstance().hideGuide();
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        TextView junk = main.findViewById(R.id.junk_size);
        // The label fills in only after the background measurement finishes, so the test waits for
        // it.
        await(() -> "微信垃圾 6.94KB".contentEquals(junk.getText()));
        View tile = main.findViewById(R.id.weixin_clean);
        tile.performClick();
        WeiXinScan memberScan = Robolectric.buildActivity(WeiXinScan.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // A member's scan shows the total straight away, with no wait.
        assertEquals("6.94", memberScan.sizeValue.get());

        // A non-member's scan follows the scan's results.
        LoginSession.setMember(false);
        tile.performClick();
        WeiXinScan scan = Robolectric.buildActivity(WeiXinScan.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The non-member scan fills its values only as its own scan finishes.
        await(() -> "6.94".equals(scan.sizeValue.get()));
        // Images are 1000 + 2000 = 3000 bytes, and 3000 / 1024 ≈ 2.93 KB. The video's 4096 bytes
        // is exactly 4 KB, and the text file stays in bytes.
        assertEquals("2.93KB", scan.imageSize.get());
        assertEquals("4KB", scan.videoSize.get());
        assertEquals("10B", scan.otherSize.get());
        assertEquals("KB", scan.sizeUnit.get());
        // A later scan of the same files shows the same total.
        scan.sizeValue.set("");
        // Rescans through the application-scoped view model that the screen observes.
        BaseActivity.appViewModelProvider(scan.getApplication()).get(ScanViewModel.class).scan();
        await(() -> "6.94".equals(scan.sizeValue.get()));

        // Cleaning is for members; the confirm dialog comes first.
        View clean = ((ViewGroup) scan.getRoot()).getChildAt(6);
        clean.performClick();
        // A non-member's click neither cleans nor leaves the screen.
        assertFalse(scan.isFinishing());
        LoginSession.setMember(true);
        clean.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Cleaning starts only after the positive button of the confirm dialog is clicked.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scan.isFinishing());
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(WeiXinCleaning.class.getName(), next.getComponent().getClassName());
        // The cleaning screen receives the total in bytes: 7106.
        assertEquals(7106L, next.getLongExtra("size", 0));

        Robolectric.buildActivity(WeiXinCleaning.class, next).setup();
        // The cleaning screen deletes on a background thread, so the test waits until the photo
        // and video are gone.
        await(() -> !photo.exists() && !video.exists());
    }
}
