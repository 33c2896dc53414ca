/*
 * Loads a list of guide entries from the bundled guide.json asset and then runs a timed fake scan
 * that adds up those entries for display. loadGuide parses the asset on an IO thread, publishes
 * the list through guides on the main thread, and only then calls startProgress, which needs that
 * list to be present. Each second of the scan adds one entry's size to running totals held in
 * fields, and the subscriber pushes them to sizeText, itemCountLiveData and progress.
 */
package com.zaldelix.clean.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldelix.clean.model.GuideModel;
import com.calroza.tool.ui.dialogs.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class JunkCleanViewModel extends AndroidViewModel {

    /**
     * Stays null until the asset load delivers, and that null is the "not loaded yet" signal that
     * both loadGuide and startProgress check.
     */
    private MutableLiveData<List<GuideModel>> guides = new MutableLiveData<>();
    private MutableLiveData<Integer> progress = new MutableLiveData<>();
    private MutableLiveData<String> sizeText = new MutableLiveData<>();
    private MutableLiveData<Integer> itemCountLiveData = new MutableLiveData<>();

    /**
     * Running totals that the interval's map step changes and the main-thread subscriber reads;
     * startProgress resets both at the start of each run.
     */
    private int totalSize = 0;
    private int itemCount = 0;

    /**
     * Created on first show and then reused, so later shows keep the Context given the first time.
     */
    private LoadingDialog loadingDialog;

    public JunkCleanViewModel(@NonNull Application application) {
        super(application);
    }

    private void showLoadingDialog(Context context) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public MutableLiveData<List<GuideModel>> getGuides() {
        return guides;
    }

    @SuppressLint("CheckResult")
    public void loadGuide(Context context) {
        // Once a list has been published, repeat calls return here, so the asset is not read again
        // and the scan is not restarted.
        if (guides.getValue() != null) {
            return;
        }
        Observable.just("guide.json")
                .map(fileName -> {
                    Gson gson = new Gson();
                    List<GuideModel> list;
                    // try-with-resources closes the asset reader whether parsing succeeds or
                    // throws.
                    try (InputStreamReader reader = new InputStreamReader(getApplication().getAssets().open(fileName))) {
                        list = gson.fromJson(reader,
                                new TypeToken<List<GuideModel>>() {
                                }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure to open or parse gives an empty list, so guides still
                        // becomes non-null and startProgress runs but adds nothing.
                        list = new ArrayList<>();
                    }
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(guideModels -> {
                    // Set before startProgress because startProgress returns early while guides is
                    // null.
                    guides.setValue(guideModels);
                    startProgress();
                });
    }

    public MutableLiveData<Integer> getProgress() {
        return progress;
    }

    public MutableLiveData<String> getSizeText() {
        return sizeText;
    }

    @SuppressLint("CheckResult")
    public void startProgress() {
        if (guides.getValue() == null) {
            return;
        }
        totalSize = 0;
        itemCount = 0;
        // One tick per second, adding the size of the next guide entry on each tick
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(8)
                .map(value -> {
                    // take(8) limits value to 0 through 7, so the long always fits in an int.
                    int index = Math.toIntExact(value);
                    List<GuideModel> list = guides.getValue();
                    // Ticks past the end of the list add nothing. For example, with three entries
                    // of sizes 10, 20 and 30, ticks 0 to 2 bring totalSize to 60 and itemCount to
                    // 3, and ticks 3 to 7 only move progress. Entries after the eighth are never
                    // counted.
                    if (list != null && list.size() > index) {
                        totalSize += list.get(index).size;
                        itemCount += 1;
                    }
                    return index;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    // Produces text such as "60MB" from the running total.
                    sizeText.setValue(totalSize + "MB");
                    itemCountLiveData.setValue(itemCount);
                    // Progress is the tick index from 0 to 7, not a percentage.
                    progress.setValue(value);
                });
    }

    public MutableLiveData<Integer> getItemCountLiveData() {
        return itemCountLiveData;
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

}
