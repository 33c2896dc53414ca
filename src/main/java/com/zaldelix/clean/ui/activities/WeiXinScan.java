/*
 * Displays a junk scan result from the shared ScanViewModel, split into image, video and other
 * sizes plus a total, and starts WeiXinCleaning with that total. initOthers either observes the
 * view model's scan result or reads it once. Either way, updateScanResult turns the
 * category-to-items map into formatted sizes held in observable fields bound to the layout.
 * totalBytes is written only by updateScanResult and is the figure onClick hands to the cleaning
 * screen before this activity finishes.
 */
package com.zaldelix.clean.ui.activities;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.Application;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.appjunk.JunkItem;
import com.zaldelix.clean.ui.dialogs.ConfirmCleanDialog;
import com.zaldelix.clean.utils.FileSizeUtil;
import com.zaldelix.clean.viewmodel.ScanViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;

import java.util.List;
import java.util.Map;

public class WeiXinScan extends BaseActivity implements BindData.OnClickListener, FullScreen, StatusBarTextColorBlack {
    private ScanViewModel viewModel;

    private Result result;
    public ObservableField<String> imageSize = new ObservableField<>();
    public ObservableField<String> videoSize = new ObservableField<>();
    public ObservableField<String> otherSize = new ObservableField<>();
    public ObservableField<String> totalSize = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>();
    /**
     * These defaults show before any result is applied.
     */
    public ObservableField<String> sizeValue = new ObservableField<>("0");
    public ObservableField<String> sizeUnit = new ObservableField<>("B");
    public ObservableBoolean scanning = new ObservableBoolean(false);
    /**
     * Sum of every item size in the last applied result, in bytes.
     */
    private long totalBytes = 0L;

    private void startCleaning() {
        WeiXinCleaning.launch(this, totalBytes);
        finish();
    }

    /**
     * Returns without starting anything when ObjectUtil.isEmpty reports the activity as empty.
     */
    public static void launch(Activity activity) {
        if (ObjectUtil.isEmpty(activity)) return;
        activity.startActivity(new Intent(activity, WeiXinScan.class));
    }

    private void updateScanResult(Map<String, List<JunkItem>> result) {
        title.set("可清理");
        // Set to true once any result, even an empty one, has been applied.
        scanning.set(true);
        // A null or empty map shows zero everywhere.
        if (ObjectUtil.isEmpty(result)) {
            imageSize.set(FileSizeUtil.formatSize(0f));
            videoSize.set(FileSizeUtil.formatSize(0f));
            otherSize.set(FileSizeUtil.formatSize(0f));
            totalSize.set("0B");
            sizeValue.set("0");
            sizeUnit.set("B");
            totalBytes = 0L;
            return;
        }
        totalBytes = 0L;
        // Each key's sum is written only when the next key arrives, or after the loop for the last
        // key. For example, with keys 图片 then 视频, the image size is set on the second pass and the
        // video size after the loop.
        String previous = "";
        long caculateSize = 0L;
        for (String key : result.keySet()) {
            // On the first pass previous is still empty, so nothing is written yet.
            if (!key.equals(previous)) {
                if (!ObjectUtil.isEmpty(previous)) {
                    if ("图片".equals(previous))
                        imageSize.set(FileSizeUtil.formatSize(caculateSize));
                    else if ("视频".equals(previous))
                        videoSize.set(FileSizeUtil.formatSize(caculateSize));
                    else
                        otherSize.set(FileSizeUtil.formatSize(caculateSize));
                }
            }
            List<JunkItem> list = result.get(key);
            // Reset only after the previous key's sum has been written, so that sum is not lost.
            caculateSize = 0L;
            // A null or empty list leaves its category at zero and adds nothing to the total.
            if (!ObjectUtil.isEmpty(list)) {
                for (JunkItem junkItem : list) {
                    caculateSize += junkItem.getSize();
                }
                // Adds onto this result's totalBytes, which starts from zero above.
                totalBytes += caculateSize;
            }
            previous = key;
        }
        // Writes the last key's sum, which no later key could trigger. Any key other than the two
        // named ones lands in otherSize.
        if ("图片".equals(previous))
            imageSize.set(FileSizeUtil.formatSize(caculateSize));
        else if ("视频".equals(previous))
            videoSize.set(FileSizeUtil.formatSize(caculateSize));
        else
            otherSize.set(FileSizeUtil.formatSize(caculateSize));
        totalSize.set(FileSizeUtil.formatSize(totalBytes));
        // 拆分大小值和单位分别显示
        String[] parts = FileSizeUtil.formatSizeParts(totalBytes);
        sizeValue.set(parts[0]);
        sizeUnit.set(parts[1]);
    }

    /**
     * Observer target taking the raw map from the view model and passing it on unchecked.
     */
    private void onScanResultChanged(Map result) {
        updateScanResult(result);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        // Exposes this activity's observable fields to the layout under sessionModel.
        bindModel(BR.sessionModel, this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider appViewProvider) {
        super.initAppViewModel(appViewProvider);
        viewModel = appViewProvider.get(ScanViewModel.class);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        result = new Result.Build(this).build();
        title.set("扫描中…");
        // Uses viewModel, which initAppViewModel must already have set.
        if (!viewModel.isLoggedIn()) {
            // While not logged in, the activity keeps observing, so every new scan result re-runs
            // updateScanResult.
            viewModel.getScanResult().observe(this, this::onScanResultChanged);
            return;
        }
        // When logged in, the current value is read once. A null value takes the all-zero path.
        updateScanResult(viewModel.getScanResult().getValue());
    }

    @Override
    public int layout() {
        return R.layout.wei_xin_scan;
    }

    @Override
    public void onClick(int id) {
        // Id 0 closes the screen whatever the login state.
        if (id == 0) {
            finish();
            return;
        }
        // Other clicks do nothing until the view model reports logged in.
        if (!viewModel.isLoggedIn()) return;

        // Both branches pass totalBytes to WeiXinCleaning and finish. The dialog only delays this
        // until it calls startCleaning.
        if (Application.shouldConfirmClean()) {
            new ConfirmCleanDialog(this, this::startCleaning).show();
        } else {
            WeiXinCleaning.launch(this, totalBytes);
            finish();
        }
    }
}
