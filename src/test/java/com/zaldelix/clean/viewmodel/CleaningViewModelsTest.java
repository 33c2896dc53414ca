/*
 * Tests the cache, junk-guide and large-video view models against files and media rows that each
 * test creates. The IO scheduler is switched to the trampoline before each test and reset
 * afterwards, so IO work runs on the calling thread. The junk guide also swaps the computation
 * scheduler for a virtual clock, and the video tests register their files in a media store
 * installed by the test.
 */
package com.zaldelix.clean.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.calroza.tool.TestMediaStore;
import com.zaldelix.clean.model.VideoInfo;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/**
 * Cache, junk-guide and large-video cleaning, each on what the test puts on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class CleaningViewModelsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // With IO work on the calling thread, idling the main looper once is enough for most
        // results.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static File make(String path, long size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void cacheCleanupMeasuresAndClearsTheRunningAppsCaches() throws Exception {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        // One running process that lists two packages gives an app count of 2.
        process.pkgList = new String[]{"com.example.notes", "com.example.maps"};
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.singletonList(process));
        // The two caches are 3 MiB and 1536 KiB = 1.5 MiB, together 4.5 MiB, which shows as "4.5"
        // with unit "MB".
        File notes = make("Android/data/com.example.notes/cache/img/a.tmp", 3 * 1024 * 1024);
        File maps = make("Android/data/com.example.maps/cache/tiles.db", 1536 * 1024);

        CacheCleanViewModel model = new CacheCleanViewModel(activity.getApplication());
        model.startCleanup(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("4.5", model.getSize().getValue());
        assertEquals("MB", model.getUnit().getValue());
        assertEquals(Integer.valueOf(2), model.getAppCount().getValue());
        assertFalse(notes.exists() || maps.exists());
    }

    @Test
    public void junkGuideAddsUpTheGuideEntriesTickByTick() throws Exception {
        TestScheduler clock = new TestScheduler();
        // The computation scheduler is replaced by a virtual clock for this test only; the reset
        // in tearDown restores it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        int expected = 0;
        try (InputStream in = activity.getAssets().open("guide.json")) {
            // The \A delimiter reads the whole asset as one token. The expected total is the sum
            // of "size" over the first eight entries, or fewer if the file is shorter.
            JSONArray guide = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < Math.min(8, guide.length()); i++) expected += guide.getJSONObject(i).getInt("size");
        }

        JunkCleanViewModel model = new JunkCleanViewModel(activity.getApplication());
        model.loadGuide(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // Advances seven virtual seconds, after which progress is expected to be 7.
        clock.advanceTimeBy(7, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Integer.valueOf(7), model.getProgress().getValue());
        assertEquals(expected + "MB", model.getSizeText().getValue());
        assertEquals(Integer.valueOf(Math.min(8, model.getGuides().getValue().size())), model.getItemCountLiveData().getValue());
    }

    @Test
    public void videoCleanupListsLargeVideosAndDeletesTheChosenOnes() throws Exception {
        long mib = 1024 * 1024;
        // Files of 70, 60 and 59 MiB. Only the first two are listed, so 60 MiB counts as large and
        // 59 MiB does not; the total is 70 + 60 = 130.
        File big = make("DCIM/Camera/big.mp4", 70 * mib);
        File large = make("DCIM/Camera/large.mp4", 60 * mib);
        File small = make("DCIM/Camera/small.mp4", 59 * mib);
        // The big file is dated one minute later, so it is the newest and comes first in the list.
        big.setLastModified(big.lastModified() + 60_000); // newest, so listed first
        // The test media store is installed before the rows are inserted, so the inserts go into
        // it.
        TestMediaStore.install();
        for (File f : new File[]{big, large, small}) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.DATA, f.getPath());
            // Each row holds only the file path in the DATA column.
            activity.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        }

        VideoCleanViewModel model = new VideoCleanViewModel(activity.getApplication());
        model.startScan(activity);
        await(() -> model.getVideoList().getValue() != null);
        List<VideoInfo> videos = model.getVideoList().getValue();
        assertEquals(2, videos.size());
        assertEquals("2个视频", model.getCountText().getValue());
        assertEquals(Long.valueOf(130), model.getTotalSizeMb().getValue());

        model.selectAll(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(videos.get(0).checked && videos.get(1).checked);
        model.clearSelection(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(videos.get(0).checked || videos.get(1).checked);
        // Index 0 is the newest video, big.mp4, so only that file is ticked for deletion.
        model.toggleVideo(activity, 0);
        model.deleteChecked(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(big.exists());
        assertTrue(large.exists() && small.exists());
        assertEquals(1, model.getVideoList().getValue().size());
        assertEquals(Integer.valueOf(1), model.getRemovedCount().getValue());
        // The removed size is big.mp4's 70 MiB.
        assertEquals("70", model.getSizeValue().getValue());
        assertEquals("MB", model.getSizeUnit().getValue());
        assertEquals("1个视频", model.getCountText().getValue());
    }

    @Test
    public void videoScanGoesOnPastAVideoItCannotRead() throws Exception {
        File unreadable = make("DCIM/Camera/broken.mp4", 80 * 1024 * 1024);
        File good = make("DCIM/Camera/good.mp4", 70 * 1024 * 1024);
        // The unreadable file is the newest, so it is read first and the scan must carry on past
        // it.
        unreadable.setLastModified(good.lastModified() + 60_000); // newest, so read first
        // Reading this path's metadata throws, which imitates a corrupt video.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(unreadable.getPath()), new IllegalArgumentException("corrupt"));
        TestMediaStore.install();
        for (File f : new File[]{unreadable, good}) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.DATA, f.getPath());
            activity.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        }

        VideoCleanViewModel model = new VideoCleanViewModel(activity.getApplication());
        model.startScan(activity);
        await(() -> model.getVideoList().getValue() != null);
        // Both files are listed, so a read failure does not drop a video from the results.
        assertEquals(2, model.getVideoList().getValue().size());
        assertEquals("2个视频", model.getCountText().getValue());
    }
}
