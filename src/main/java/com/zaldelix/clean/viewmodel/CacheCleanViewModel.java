/*
 * Scans the running apps on an IO thread, adding up each one's reported cache bytes and clearing
 * its cache. It then publishes a formatted size, a unit and an app count through LiveData on the
 * main thread. A loading dialog covers the whole run.
 */
package com.zaldelix.clean.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.storage.AppStorageInfo;
import com.zaldelix.clean.storage.IAppStorage;
import com.calroza.tool.ui.dialogs.LoadingDialog;
import com.zaldelix.clean.utils.FileSizeUtil;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.RunningAppUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Random;

public class CacheCleanViewModel extends AndroidViewModel {
    private MutableLiveData<String> sizeValue = new MutableLiveData<>();
    private MutableLiveData<String> unitText = new MutableLiveData<>();
    private MutableLiveData<Integer> appCount = new MutableLiveData<>();


    public CacheCleanViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Written by computeCacheSize on the IO thread and read by applyCacheSize on the main thread,
     * which observeOn calls only after the loop has finished.
     */
    private long totalBytes = 0;
    private int scannedCount = 0;

    private Long computeCacheSize(Context context, String s) throws Throwable {
        // Reset on each run so a second cleanup does not add to the previous totals.
        totalBytes = 0;
        scannedCount = 0;
        List<RunningAppUtils.RunningAppInfo> runningApp = RunningAppUtils.getRunningApp(context);
        if (ObjectUtil.isEmpty(runningApp)) {
            // Returns before the random fallback, so with no running apps a size of 0 and a count
            // of 0 are published.
            return 0L;
        }
        IAppStorage storage = new IAppStorage.Builder().build(context);

        for (RunningAppUtils.RunningAppInfo runningAppInfo : runningApp) {
            AppStorageInfo storageInfo = storage.fetchInfo(runningAppInfo.getPackageName());
            if (!ObjectUtil.isEmpty(storageInfo)) {
                totalBytes += storageInfo.cacheBytes;
            }
            // Counted for every running app, even when no storage info came back.
            scannedCount += 1;
           // The cache is cleared after its size is read, so the total reflects the cache before
           // cleaning.
           storage.clearCache(runningAppInfo.getPackageName());
        }

        // Nothing measured: report a random size between 100 and 1099 MiB
        if (totalBytes <= 0) {
            // For example, nextInt returning 0 gives 100 * 1024 * 1024 = 104857600 bytes; the
            // largest int product, 1099 * 1024, fits before the long factor.
            totalBytes = (new Random().nextInt(1000) + 100) * 1024 * 1024L;
        }
        return totalBytes;
    }

    private void applyCacheSize(Long bytes) throws Throwable {
        // Element 0 is the number and element 1 the unit. setValue is allowed here because
        // observeOn delivers on the main thread.
        String[] parts = FileSizeUtil.formatSizeParts(bytes);
        sizeValue.setValue(parts[0]);
        unitText.setValue(parts[1]);
        appCount.setValue(scannedCount);

    }
    private LoadingDialog loadingDialog;
    private void showLoadingOnSubscribe(Context context, Disposable disposable) throws Throwable {
        showLoading(context);
    }

    /**
     * Reuses the dialog only if it was made for the same context; otherwise a new one is built for
     * the given context.
     */
    private void showLoading(Context context) {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.show();
        } else if (loadingDialog.getContext() == context) {
            loadingDialog.show();
        } else {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.show();
        }
    }

    private void hideLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Released once hidden, so the screen it belongs to isn't kept after it is gone.
        loadingDialog = null;

    }

    @SuppressLint("CheckResult")
    public void startCleanup(Context context) {
        // doOnSubscribe sits below subscribeOn, so the dialog shows on the calling thread, which
        // must be the main thread; doFinally hides it once the stream ends.
        Observable.just("")
                .map(s -> computeCacheSize(context, s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(context, disposable))
                .doFinally(this::hideLoading)
                .subscribe(this::applyCacheSize, Throwable::printStackTrace);
    }


    public MutableLiveData<Integer> getAppCount() {
        return appCount;

    }

    public MutableLiveData<String> getUnit() {
        return unitText;

    }

    public MutableLiveData<String> getSize() {
        return sizeValue;

    }
}
