/*
 * These tests cover the image picker (SelectImage), the preview screen (PreviewImage) and the
 * compression screen (ZipImage). They run against TestMediaStore, filled with three generated
 * JPEGs in two folders. Before each test, RxJava's io scheduler is swapped for trampoline so media
 * loads run at once on the calling thread, and the plugins are reset afterwards. settle advances
 * the main looper by 100 ms so that posted work, dialogs and adapter updates finish before
 * assertions. The helpers build a picker with a maxNum extra, open a folder through the folder
 * list, format a folder entry, and read the sizes of new gallery rows.
 */
package com.calroza.tool.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calroza.tool.R;
import com.calroza.tool.TestMediaStore;
import com.calroza.tool.ui.dialogs.LoadingDialog;
import com.tortazo.screen.ScreenManager;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** T7 and T8: picking images from the media store, previewing them, compressing them. */
@RunWith(RobolectricTestRunner.class)
public class ImageJobsTest {
    /**
     * File paths in the order they were added (a, b, c, then d when a test adds it); tests use
     * these indexes as the expected item paths.
     */
    private final List<String> paths = new ArrayList<>();

    @Before
    public void fillGallery() throws Exception {
        // Trampoline runs each io task right away on the thread that subscribes, so loads finish
        // inside settle's looper run.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Registers a fresh media store for each test before any image is added.
        TestMediaStore.install();
        File root = Environment.getExternalStorageDirectory();
        // Newest first within a folder: Camera holds b then a, Shots holds c.
        addImage(new File(root, "DCIM/Camera/a.jpg"), 1);
        addImage(new File(root, "DCIM/Camera/b.jpg"), 2);
        addImage(new File(root, "Pictures/Shots/c.jpg"), 3);
    }

    @After
    public void resetSchedulers() {
        // Undoes the io scheduler swap and any error handler a test set, such as the one in the
        // read-access test.
        RxJavaPlugins.reset();
    }

    @Test
    public void pickerListsFoldersAndStopsAtTheMaximum() {
        SelectImage picker = openPicker(2);
        // Entry 0 is the all-images folder with every row; the labels come from folderName.
        assertEquals("所有图片 (3)", folderName(picker, 0));
        assertEquals("Camera (2)", folderName(picker, 1));
        assertEquals("Shots (1)", folderName(picker, 2));

        RecyclerView grid = picker.findViewById(R.id.selectImageList);
        // Each grid cell is as tall as a third of the window width.
        assertEquals(ScreenManager.getWindowWidth() / 3, grid.getChildAt(0).getHeight());
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        // With maxNum 2, this third pick is refused with the toast, so cell 1 stays selected and
        // cell 2 does not.
        grid.getChildAt(2).performClick();
        assertEquals("一次最多只能选择2张噢~", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.itemAdapter.getItem(1).selected);
        assertFalse(picker.itemAdapter.getItem(2).selected);

        // Position 2 is Shots. Picking it closes the folder list and leaves only c in the grid.
        openFolder(picker, 2);
        assertEquals(1, picker.itemAdapter.getCount());
        assertEquals(paths.get(2), picker.itemAdapter.getItem(0).path);
        assertEquals(View.GONE, picker.findViewById(R.id.selectImageFolderList).getVisibility());
    }

    @Test
    public void twoFoldersOfOneNameInDifferentPlacesStayApart() throws Exception {
        // d sits in a second Camera folder under Pictures. TestMediaStore hashes the whole parent
        // path into bucket_id, so it should form its own entry.
        addImage(new File(Environment.getExternalStorageDirectory(), "Pictures/Camera/d.jpg"), 4);
        SelectImage picker = openPicker(1);
        assertEquals("所有图片 (4)", folderName(picker, 0));
        List<String> folders = new ArrayList<>();
        for (int i = 1; i < picker.folderAdapter.getCount(); i++) folders.add(folderName(picker, i));
        // Sorted because the test only checks which folders exist, not their order.
        Collections.sort(folders);
        assertEquals(Arrays.asList("Camera (1)", "Camera (2)", "Shots (1)"), folders);
    }

    @Test
    public void aRecreatedPickerShowsItsLoadingOnItsOwnScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectImage.class).putExtra("maxNum", 1);
        ActivityController<SelectImage> controller = Robolectric.buildActivity(SelectImage.class, intent).setup();
        settle();
        // Recreating the activity runs the image and folder loads again, each with its own loading
        // dialog.
        controller.recreate();
        // The image and folder loads each show their dialog again.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The last two dialogs shown are those from the recreated screen. Each dialog's context is
        // unwrapped through ContextWrapper base contexts until an Activity is reached, which must
        // be the new instance.
        for (Dialog dialog : shown.subList(shown.size() - 2, shown.size())) {
            Context shownOn = dialog.getContext();
            while (!(shownOn instanceof Activity)) shownOn = ((ContextWrapper) shownOn).getBaseContext();
            assertSame(controller.get(), shownOn);
        }
        settle();
        // After settling, the recreated picker holds all three images.
        assertEquals(3, controller.get().itemAdapter.getCount());
    }

    /** A media store that this app may not read. */
    public static class DeniedMediaStore extends TestMediaStore {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Every query fails with a SecurityException in Android's permission-denial wording.
            throw new SecurityException("Permission Denial: reading " + uri);
        }
    }

    @Test
    public void aPickerWithoutReadAccessShowsNoImagesWithoutCrashing() {
        // Registered after @Before's install, so this provider serves the media store for this
        // test only.
        Robolectric.setupContentProvider(DeniedMediaStore.class, MediaStore.AUTHORITY);
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver go to this list instead of crashing the test; the test
        // expects none.
        RxJavaPlugins.setErrorHandler(crashes::add);
        SelectImage picker = openPicker(1);
        assertEquals(new ArrayList<>(), crashes);
        assertEquals(0, picker.itemAdapter.getCount());
        // The loading dialog must still be dismissed after the failed load.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void previewPagesThroughTheFolderAndReturnsTheShownPath() {
        SelectImage picker = openPicker(1);
        openFolder(picker, 1);
        RecyclerView grid = picker.findViewById(R.id.selectImageList);
        // In the Camera folder, newest first, cell 1 is a. Selecting it and tapping preview opens
        // the preview on it.
        grid.getChildAt(1).performClick();
        picker.findViewById(R.id.selectImagePreview).performClick();
        Intent intent = shadowOf(picker).getNextStartedActivity();
        assertEquals(PreviewImage.class.getName(), intent.getComponent().getClassName());

        PreviewImage preview = Robolectric.buildActivity(PreviewImage.class, intent).setup().get();
        settle();
        TextView indicator = preview.findViewById(R.id.previewImageIndicator);
        // The preview pages through the folder's two images and starts on the second one, a.
        assertEquals("2/2", indicator.getText().toString());
        ((ViewPager) preview.findViewById(R.id.previewPager)).setCurrentItem(0);
        settle();
        assertEquals("1/2", indicator.getText().toString());
        preview.findViewById(R.id.previewImageChoose).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        Intent chosen = shadowOf(preview).getResultIntent();
        // Page 0 is b, so choosing there returns paths.get(1) rather than the image first tapped.
        assertEquals(paths.get(1), chosen.getStringExtra("path"));

        // Hands the preview's result back to the picker, which passes the path on as its own
        // result and finishes.
        shadowOf(picker).receiveResult(intent, Activity.RESULT_OK, chosen);
        assertEquals(paths.get(1), shadowOf(picker).getResultIntent().getStringExtra("path"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void compressionSavesSmallerCopiesAtALowerQuality() {
        SelectImage picker = openPicker(3);
        RecyclerView grid = picker.findViewById(R.id.selectImageList);
        grid.getChildAt(0).performClick();
        // Two images are picked, so the compression screen gets two paths and shows "1 / 2".
        grid.getChildAt(2).performClick();
        picker.findViewById(R.id.selectImageCompress).performClick();
        Intent intent = shadowOf(picker).getNextStartedActivity();

        // The same intent is compressed twice, once with option 0 and once with option 3. Each run
        // must add two new copies, and the option-0 copy of each image must be smaller.
        List<Long> low = compress(intent, 0);
        List<Long> high = compress(intent, 3);
        assertEquals(2, low.size());
        assertEquals(2, high.size());
        for (int i = 0; i < 2; i++) {
            assertTrue(low.get(i) + " < " + high.get(i), low.get(i) < high.get(i));
        }
    }

    /** Saves the images of the intent at the quality option, and gives the sizes of the new gallery copies. */
    private List<Long> compress(Intent intent, int option) {
        ZipImage zip = Robolectric.buildActivity(ZipImage.class, intent).setup().get();
        settle();
        // The indicator shows the first of the two selected images.
        assertEquals("1 / 2", ((TextView) zip.findViewById(R.id.textView)).getText().toString());
        ((RecyclerView) zip.findViewById(R.id.recyclerView)).getChildAt(option).performClick();
        settle();
        // Called with no list, it only returns the highest row id before saving, so the scan below
        // counts only rows added by this save.
        long lastId = galleryCopies(Long.MAX_VALUE, null);
        zip.findViewById(R.id.zipImageSave).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // Saving shows a LoadingDialog that stays up until the queued work runs in settle. Once
        // the work is done, the dialog is dismissed and CompressionResult starts.
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        settle();
        assertFalse(loading.isShowing());
        assertEquals(CompressionResult.class.getName(),
                shadowOf(zip).getNextStartedActivity().getComponent().getClassName());
        List<Long> sizes = new ArrayList<>();
        galleryCopies(lastId, sizes);
        return sizes;
    }

    /** Adds the sizes of the gallery's copies in Pictures after row afterId to sizes; gives the last row id. */
    private long galleryCopies(long afterId, List<Long> sizes) {
        // Only rows whose file sits directly in the public Pictures folder count. The sources live
        // in DCIM/Camera and Pictures/Shots, so they never match.
        String pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
        long lastId = 0;
        // Rows come sorted by _id, so lastId ends as the largest id, or 0 when the table is empty.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_data", "_size"},
                null, null, "_id")) {
            while (c.moveToNext()) {
                lastId = c.getLong(0);
                // _size is the file length TestMediaStore read when the copy's row was inserted.
                if (sizes != null && lastId > afterId && new File(c.getString(1)).getParent().equals(pictures)) {
                    sizes.add(c.getLong(2));
                }
            }
        }
        return lastId;
    }

    private SelectImage openPicker(int maxNum) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectImage.class).putExtra("maxNum", maxNum);
        // setup runs the activity through create, start and resume; settle then lets the loads and
        // their dialogs finish.
        SelectImage picker = Robolectric.buildActivity(SelectImage.class, intent).setup().get();
        settle();
        return picker;
    }

    private void openFolder(SelectImage picker, int position) {
        picker.findViewById(R.id.selectImageFolders).performClick();
        settle();
        RecyclerView folders = picker.findViewById(R.id.selectImageFolderList);
        assertEquals(View.VISIBLE, folders.getVisibility());
        // Folder positions follow the folder adapter: 0 is all images, and the others come after
        // it.
        folders.getChildAt(position).performClick();
        settle();
    }

    private static String folderName(SelectImage picker, int position) {
        // Builds a label such as "Camera (2)" from the entry's name and its height field, which
        // the assertions expect to match the image count.
        return picker.folderAdapter.getItem(position).name + " (" + picker.folderAdapter.getItem(position).height + ")";
    }

    private static void settle() {
        // Runs every main-looper task due within the next 100 ms of Robolectric's clock, moving
        // the clock forward as it goes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A noisy JPEG (so that quality tells in its size) entered into the media store. */
    private void addImage(File file, int seed) throws Exception {
        file.getParentFile().mkdirs();
        // Random red values mean the JPEG cannot compress flat areas, so its size drops clearly
        // with quality. Green and blue follow x*2 and y*2, from 0 to 190.
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        Random random = new Random(seed);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), x * 2, y * 2));
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Written at quality 100, so the compressed copies have room to be smaller.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // Seed 2 gives 1_700_000_120_000 ms, which TestMediaStore stores as 1_700_000_120 seconds.
        file.setLastModified(1_700_000_000_000L + seed * 60_000L);
        ContentValues values = new ContentValues();
        // Only _data is given; TestMediaStore derives the name, folder, date and size from the
        // file.
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        paths.add(file.getPath());
    }
}
