/*
 * Shows a set of image paths passed by the caller in a pager with a "current / total" indicator,
 * offers four compression levels, and on save fetches each compressed image and stores it through
 * ImageSaver. initOthers reads the intent extras, picks the first level and builds both adapters;
 * tapping a level rebuilds the option list via selectZoom and reloads the adapter. The save runs
 * downloadImages on an IO thread, shows a loading dialog while it runs, and on success opens
 * CompressionResult and closes this screen.
 */
package com.calroza.tool.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.zaldelix.cos.CosUtil;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.AndroidFileUtil;
import com.tortazo.utils.IoUtil;
import com.tortazo.utils.ObjectUtil;
import com.calroza.tool.R;
import com.calroza.tool.model.ImageBucket;
import com.calroza.tool.ui.adapters.CompressItemAdapter;
import com.calroza.tool.ui.adapters.ImagePagerAdapter;
import com.calroza.tool.ui.dialogs.LoadingDialog;
import com.calroza.tool.utils.ImageSaver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import com.tortazo.databinding.BR;

public class ZipImage extends BaseActivity implements FullScreen, StatusBarTextColorBlack,
        ViewPager.OnPageChangeListener, BindData.OnClickListener {
    /**
     * Both keys are shared by launch, which writes the extras, and initOthers, which reads them
     * back.
     */
    private final static String titleKey = "title";
    private final static String photoAddressKey = "photoAddress";
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> pageIndicator = new ObservableField<>("");

    //缩放
    public CompressItemAdapter zoomAdapter;
    public ImagePagerAdapter pagerAdapter;
    private LoadingDialog loadingDialog;

    /**
     * Set by selectZoom before any save, so downloadImages always has a level to pass.
     */
    private ImageBucket selectedZoom = null;
    private ArrayList<String> photoAddresses = new ArrayList<>();

    /**
     * Does nothing when the calling activity is empty, so no intent is sent.
     */
    public static void launch(Activity activity, String title, ArrayList<String> photoAddresses) {
        if (ObjectUtil.isEmpty(activity)) {
            return;
        }
        Intent intent = new Intent(activity, ZipImage.class);
        intent.putExtra(titleKey, title);
        intent.putExtra(photoAddressKey, photoAddresses);
        activity.startActivity(intent);
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        title.set(getIntent().getStringExtra(titleKey));
        photoAddresses = getIntent().getStringArrayListExtra(photoAddressKey);
        if (photoAddresses != null && photoAddresses.size() == 0) {
            pageIndicator.set("换一张");
        } else {
            pageIndicator.set("1 / " + photoAddresses.size());
        }
        // selectZoom must run before the level adapter is built, since addItem takes the
        // zoomOptions list that selectZoom creates.
        pagerAdapter = new ImagePagerAdapter(this, photoAddresses);
        selectZoom(photoAddresses, 0);
        zoomAdapter = new CompressItemAdapter(this);
        zoomAdapter.setHasStableIds(true);
        zoomAdapter.addItem(zoomOptions);
        zoomAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, long id) {
                // selectZoom replaces zoomOptions with a new list, so the adapter is cleared and
                // given that new list; adding the old reference would show stale selection.
                selectZoom(photoAddresses, position);
                zoomAdapter.clean();
                zoomAdapter.addItem(zoomOptions);
            }
        });
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_zip_image;
    }

    @Override
    public void onClick(int id) {
        // Click ids come from the layout binding: 0 closes the screen and 2 starts saving all
        // images.
        if (id == 0) {
            finish();
        } else if (id == 1) {
            if (photoAddresses.size() == 0) {
                return;
            }
        } else if (id == 2) {
            saveImages(photoAddresses);
        }
    }

    @SuppressLint("CheckResult")
    private void saveImages(ArrayList<String> images) {
        // The single emitted value only triggers the work; map runs on the IO scheduler, results
        // return on the main thread, the dialog shows at subscribe time and doFinally hides it
        // whether the save succeeds or errors.
        Observable.just(1)
                .map(ignore -> downloadImages(images, ignore))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onSaveStart)
                .doFinally(this::dismissLoadingDialog)
                .subscribe(this::onDownloadFinished);
    }

    private void onSaveStart(Disposable disposable) throws Throwable {
        showLoadingDialog();
    }

    private void onDownloadFinished(Boolean success) throws Throwable {
        dismissLoadingDialog();
        // On false the screen stays open so the user can retry.
        if (success) {
            CompressionResult.launch(this);
            finish();
        }
    }

    // Fetches the compressed version of each image at the selected quality and saves it
    private Boolean downloadImages(ArrayList<String> images, Integer ignore) throws Throwable {
        // An empty list skips the loop and reports success.
        for (String item : images) {
            String compressedImage = CosUtil.getCompressedUrl(this, new File(item),
                    selectedZoom.getCount());
            InputStream inputStream;
            try {
                // The compressed URL comes from CosUtil for this file at the selected level's
                // getCount() value.
                inputStream = new URL(compressedImage).openStream();
                // Each download goes to the app cache dir under the current time in milliseconds
                // as its name.
                File file = new File(AndroidFileUtil.getCacheDir(this),
                        String.valueOf(System.currentTimeMillis()));
                if (IoUtil.stream2file(inputStream, file)) {
                    ImageSaver.getInstance().save(file, ZipImage.this);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                // The first failure stops the loop; images already saved earlier in the list stay
                // saved.
                return false;
            }
        }
        return true;
    }

    ArrayList<ImageBucket> zoomOptions = null;

    // Rebuilds the quality options and marks the one at position as selected
    private void selectZoom(ArrayList<String> images, int position) {
        // The options are rebuilt each time rather than toggled, so exactly one entry is marked
        // selected after each call.
        if (zoomOptions != null) {
            zoomOptions.clear();
            zoomOptions = null;
        }
        zoomOptions = new ArrayList<>();
        // The four levels carry values 25, 50, 75 and 100 in that order, indexed 0 to 3.
        zoomOptions.add(new ImageBucket(0, "低", 25, false, images));
        zoomOptions.add(new ImageBucket(1, "中", 50, false, images));
        zoomOptions.add(new ImageBucket(2, "高", 75, false, images));
        zoomOptions.add(new ImageBucket(3, "超高", 100, false, images));
        // position must be 0 to 3; any other value throws IndexOutOfBoundsException from get.
        zoomOptions.get(position).setSelected(true);
        selectedZoom = zoomOptions.get(position);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // ViewPager positions start at 0, so selecting position 2 of 5 images shows "3 / 5".
        pageIndicator.set((position + 1) + " / " + photoAddresses.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
