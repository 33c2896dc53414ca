/*
 * Finds large videos on the device, builds a VideoInfo for each with a thumbnail frame and a
 * formatted duration, and publishes the list, a count text and the total size through LiveData for
 * a screen to observe. A scan does its work on a PoolManager thread and posts results back to the
 * UI thread. Toggling, select-all, clear-selection and delete run on the RxJava io scheduler and
 * deliver on the main thread. The fields videoCount and totalSize are shared by scan and delete:
 * delete snapshots them, recounts what survives, and reports the difference as the removed count
 * and freed size. One loading dialog covers scans and the bulk actions.
 */
package com.zaldelix.clean.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.model.VideoInfo;
import com.calroza.tool.ui.dialogs.LoadingDialog;
import com.zaldelix.clean.utils.FileSizeUtil;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.AndroidFileUtil;
import com.tortazo.utils.ObjectUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoCleanViewModel extends AndroidViewModel {
    // Only videos at least this large are listed
    private static long minVideoSize = 60 * 1024 * 1024;

    private MutableLiveData<List<VideoInfo>> videoListLiveData = new MutableLiveData<>();
    /**
     * Total size of the listed videos in whole megabytes, truncated by integer division.
     */
    private MutableLiveData<Long> totalSizeMbLiveData = new MutableLiveData<>();
    /**
     * Size freed by the last delete, as the value part returned by FileSizeUtil.formatSizeParts;
     * the unit part goes to sizeUnitLiveData.
     */
    private MutableLiveData<String> sizeValueLiveData = new MutableLiveData<>();
    private MutableLiveData<String> sizeUnitLiveData = new MutableLiveData<>();
    /**
     * Video count followed by a fixed text suffix.
     */
    private MutableLiveData<String> countTextLiveData = new MutableLiveData<>();
    /**
     * Number of files removed by the last delete.
     */
    private MutableLiveData<Integer> removedCountLiveData = new MutableLiveData<>();

    /**
     * Count and byte total of the listed videos; set by a scan and recomputed after each delete.
     */
    private int videoCount;
    private long totalSize;
    private LoadingDialog loadingDialog;
    /**
     * Snapshots of videoCount and totalSize taken at the start of a delete, used to work out what
     * it removed.
     */
    private int videoCountBefore;
    private long totalSizeBefore;

    public LiveData<List<VideoInfo>> getVideoList() {
        return videoListLiveData;
    }

    public LiveData<Long> getTotalSizeMb() {
        return totalSizeMbLiveData;
    }

    public MutableLiveData<String> getSizeValue() {
        return sizeValueLiveData;
    }

    public MutableLiveData<String> getSizeUnit() {
        return sizeUnitLiveData;
    }

    public LiveData<String> getCountText() {
        return countTextLiveData;
    }

    public MutableLiveData<Integer> getRemovedCount() { return removedCountLiveData; }

    public VideoCleanViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The dialog is created on the calling thread, so this is called from the UI thread;
     * scanVideos dismisses it by posting either showScanResult or clearVideoList.
     */
    public void startScan(Context context){
        showLoading(context);
        PoolManager.io(() -> scanVideos());
    }

    private void scanVideos() {
        List<AndroidFileUtil.ImageInfo> list = AndroidFileUtil.fetchVideoInfoList(getApplication());
        // A null or empty result still goes through clearVideoList, so the dialog is dismissed and
        // the observers see zeros.
        if(ObjectUtil.isEmpty(list)){
            PoolManager.runUiThread(() -> clearVideoList());
            return;
        }

        List<VideoInfo> videoList = new ArrayList<>();
        // Reset so a rescan does not add to the totals of the previous one.
        videoCount = 0;
        totalSize = 0;
        // An exception here ends the loop, but the videos gathered so far are still published
        // below.
        try{
            for(AndroidFileUtil.ImageInfo image : list){
                File file = new File(image.path);
                // The file must still exist on disk and be at least minVideoSize, 60 * 1024 * 1024
                // = 62,914,560 bytes; a file of exactly that size is kept.
                if(file.exists() && image.size >= minVideoSize){
                    // A new retriever for each file, released in the finally block whether or not
                    // reading succeeds.
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    VideoInfo video = new VideoInfo();
                    video.tag = image.tag;
                    video.size = image.size;
                    video.path = image.path;
                    video.lastModified = image.lastModified;
                    video.isVideo = image.isVideo;
                    // A file whose frame or duration can't be read is still listed, without them.
                    try{
                        media.setDataSource(video.path);
                        video.bitmap = media.getFrameAtTime();
                        String time = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        if(!TextUtils.isEmpty(time)){
                            // The duration metadata is in milliseconds and is cut to whole
                            // seconds, e.g. "125500" gives 125 and then "00:02:05"; a non-numeric
                            // value throws and is caught below.
                            video.time = formatDuration(Integer.parseInt(time)/1000);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }finally {
                        media.release();
                    }
                    videoList.add(video);
                    videoCount += 1;
                    totalSize += image.size;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // showScanResult reads videoCount and totalSize when it runs, not when this is posted.
        PoolManager.runUiThread(() -> showScanResult(videoList));
    }

    private void showScanResult(List<VideoInfo> videoList){
        dismissLoading();
        this.videoListLiveData.setValue(videoList);
        this.countTextLiveData.setValue(videoCount + "个视频");
        // E.g. 157,286,400 bytes gives 150.
        this.totalSizeMbLiveData.setValue(totalSize / 1024 / 1024);
    }

    /**
     * Builds a zero-padded hh:mm:ss text; hours are not capped, e.g. 3725 gives second 5, minute
     * 62, minuteOfHour 2, hour 1 and so "01:02:05".
     */
    private static String formatDuration(int seconds){
        int second = seconds % 60;
        int minute = seconds / 60;
        int minuteOfHour = minute % 60;
        int hour = minute / 60;
        StringBuilder timeBuilder = new StringBuilder();
        if (hour < 10){
            timeBuilder.append("0");
        }
        timeBuilder.append(hour).append(":");
        if (minuteOfHour < 10){
            timeBuilder.append("0");
        }
        timeBuilder.append(minuteOfHour).append(":");
        if (second < 10){
            timeBuilder.append("0");
        }
        timeBuilder.append(second);
        return timeBuilder.toString();
    }

    private void clearVideoList(){
        dismissLoading();
        // The list is set to null rather than to an empty list.
        this.videoListLiveData.setValue(null);
        this.totalSizeMbLiveData.setValue(0L);
        this.countTextLiveData.setValue("0个视频");
    }

    @SuppressLint("CheckResult")
    public void toggleVideo(Context context, int position){
        // The single empty string only triggers the map step on the io thread; its value is not
        // used.
        Observable.just("")
                .map(param -> toggleChecked(position, param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onToggleResult);
    }

    /**
     * Flips the checked flag of the item at position in place, so an out-of-range position changes
     * nothing. With no list loaded it returns Observable.empty() as a plain value, which the
     * result handler tells apart with instanceof List.
     */
    private Object toggleChecked(int position, String param) throws Throwable {
        if(getVideoList().getValue() != null){
            List<VideoInfo> videoList = getVideoList().getValue();
            if(videoList != null){
                for(int i=0; i<videoList.size(); ++i){
                    if(i == position){
                        VideoInfo video = videoList.get(i);
                        video.checked = !video.checked;
                    }
                }
            }
            return videoList;
        }
        return Observable.empty();
    }

    private void onToggleResult(Object result) throws Throwable {
        if(result instanceof List){
            // The same list instance is set again, so observers are notified of the changed flag.
            videoListLiveData.setValue((List<VideoInfo>)result);
        }else{
            videoListLiveData.setValue(null);
        }
    }

    @SuppressLint("CheckResult")
    public void selectAll(Context context){
        // doOnSubscribe sits below subscribeOn, so the dialog is shown on the thread that calls
        // this; doFinally sits below observeOn and dismisses it on the main thread after success
        // or error.
        Observable.just("")
                .map(param -> checkAll(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingOnScan(context, disposable))
                .doFinally(this::dismissLoading)
                .subscribe(this::onSelectAllResult);
    }

    /**
     * Marks every item checked in place; returns the same list, or the Observable.empty() marker
     * when none is loaded.
     */
    private Object checkAll(String param) throws Throwable {
        if(getVideoList().getValue() != null){
            List<VideoInfo> videoList = getVideoList().getValue();
            if(videoList != null){
                for(VideoInfo videoInfo : videoList){
                    videoInfo.checked = true;
                }
            }
            return videoList;
        }
        return Observable.empty();
    }

    private void onSelectAllResult(Object result) throws Throwable {
        if(result instanceof List){
            videoListLiveData.setValue((List<VideoInfo>)result);
        }else{
            videoListLiveData.setValue(null);
        }
    }

    @SuppressLint("CheckResult")
    public void clearSelection(Context context){
        Observable.just("")
                .map(param -> uncheckAll(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingOnUncheck(context, disposable))
                .doFinally(this::dismissLoading)
                .subscribe(this::onUncheckResult);
    }

    /**
     * Clears every checked flag in place; returns the same list, or the Observable.empty() marker
     * when none is loaded.
     */
    private Object uncheckAll(String param) throws Throwable {
        if(getVideoList().getValue() != null){
            List<VideoInfo> videoList = getVideoList().getValue();
            if(videoList != null){
                for(VideoInfo videoInfo : videoList){
                    videoInfo.checked = false;
                }
            }
            return videoList;
        }
        return Observable.empty();
    }

    private void onUncheckResult(Object result) throws Throwable {
        if(result instanceof List){
            videoListLiveData.setValue((List<VideoInfo>)result);
        }else{
            videoListLiveData.setValue(null);
        }
    }

    @SuppressLint("CheckResult")
    public void deleteChecked(Context context){
        Observable.just("")
                .map(param -> deleteCheckedFiles(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingOnDelete(context, disposable))
                .doFinally(this::dismissLoading)
                .subscribe(this::onDeleteCheckedResult);
    }

    /**
     * Runs on the io thread. Only checked items whose file existed and was deleted leave the list;
     * a checked item whose delete fails stays, still checked.
     */
    private Object deleteCheckedFiles(String param) throws Throwable {
        // Without a loaded list these snapshots equal the current values, and the marker path
        // reports them as removed.
        videoCountBefore = videoCount;
        totalSizeBefore = totalSize;
        if(getVideoList().getValue() != null){
            List<VideoInfo> videoList = getVideoList().getValue();
            if(videoList != null){
                Iterator<VideoInfo> it = videoList.iterator();
                while (it.hasNext()){
                    VideoInfo item = it.next();
                    if(item.checked){
                        File file = new File(item.path);
                        if(file.exists() && file.delete()){
                            it.remove();
                        }
                    }
                }

                // When every item was deleted, this returns a marker instead of a list.
                // onDeleteCheckedResult then reports the whole pre-delete count and size as
                // removed, and nothing is left to count. The same happens when no list was loaded.
                if(ObjectUtil.isEmpty(videoList)){
                    videoCount = 0;
                    totalSize = 0L;
                    return Observable.empty();
                }

                // Recount from the survivors, e.g. three videos of 100 MB each with one deleted
                // gives videoCount 2 and totalSize 200 MB, so one removal and 100 MB freed are
                // reported.
                videoCount = 0;
                totalSize = 0L;
                // A new list instance, unlike the toggle and select paths, which set the same
                // instance again.
                List<VideoInfo> list = new ArrayList<>();
                Iterator<VideoInfo> iterator = videoList.iterator();
                while (iterator.hasNext()){
                    VideoInfo video = iterator.next();
                    list.add(video);
                    videoCount += 1;
                    totalSize += video.size;
                }
                return list;
            }
        }
        return Observable.empty();
    }

    private void onDeleteCheckedResult(Object result) throws Throwable {
        if(result instanceof List){
            videoListLiveData.setValue((List<VideoInfo>)result);
            countTextLiveData.setValue(videoCount + "个视频");
            totalSizeMbLiveData.setValue(totalSize / 1024 / 1024);
            // Bytes freed by this delete, split into value and unit.
            String[] array = FileSizeUtil.formatSizeParts(totalSizeBefore - totalSize);
            sizeValueLiveData.setValue(array[0]);
            sizeUnitLiveData.setValue(array[1]);
            removedCountLiveData.setValue(videoCountBefore - videoCount);
        }else{
            videoListLiveData.setValue(null);
            totalSizeMbLiveData.setValue(0L);
            countTextLiveData.setValue("0个视频");
            // The whole pre-delete size is reported as freed, since nothing remains to count.
            String[] array = FileSizeUtil.formatSizeParts(totalSizeBefore);
            sizeValueLiveData.setValue(array[0]);
            sizeUnitLiveData.setValue(array[1]);
            removedCountLiveData.setValue(videoCountBefore);
        }
    }

    /**
     * These three wrappers only fit doOnSubscribe's consumer signature; selectAll uses this one,
     * deleteChecked the next, and clearSelection the last.
     */
    private void showLoadingOnScan(Context context, Disposable disposable) throws Throwable {
        showLoading(context);
    }

    private void showLoadingOnDelete(Context context, Disposable disposable) throws Throwable {
        showLoading(context);
    }

    private void showLoadingOnUncheck(Context context, Disposable disposable) throws Throwable {
        showLoading(context);
    }

    /**
     * An existing dialog is reused only if it was built for the same Context; for any other
     * Context a new one replaces the reference.
     */
    private void showLoading(Context context){
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(context);
            loadingDialog.show();
        }else if(loadingDialog.getContext() == context){
            loadingDialog.show();
        }else{
            loadingDialog = new LoadingDialog(context);
            loadingDialog.show();
        }
    }

    /**
     * Does nothing to the dialog when there is none or it is already hidden.
     */
    private void dismissLoading(){
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        // Released once hidden, so the screen it belongs to isn't kept after it is gone.
        loadingDialog = null;
    }
}
