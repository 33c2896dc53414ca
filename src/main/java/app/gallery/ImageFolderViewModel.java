/*
 * Loads the device's external images on an io thread, groups them into one SelectImageModel per
 * storage bucket, and publishes the list through LiveData on the main thread. A call to loadAlbums
 * drives the whole flow. Subscribing shows a shared loading dialog, queryAlbums runs inside map,
 * publishList delivers the result, and doFinally hides the dialog. SelectImageModel fields are
 * reused: width holds the bucket id, height the image count, and path a cover image path. The list
 * also gets a leading entry that counts every image.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calroza.tool.model.SelectImageModel;
import com.calroza.tool.ui.dialogs.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ImageFolderViewModel extends AndroidViewModel {
    /**
     * Holds the last published folder list; getAlbums hands it out as read-only LiveData.
     */
    private MutableLiveData<List<SelectImageModel>> listLiveData = new MutableLiveData<>();
    private LoadingDialog loadingDialog;
    /**
     * Only the latest subscription is kept, because each loadAlbums call overwrites it, and
     * onCleared disposes that one.
     */
    private Disposable loading;

    public ImageFolderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the aggregate entry followed by one entry per bucket, or an empty list when the
     * query gives no cursor or no row has a folder name. Example: rows A(bucket 5), A(5), B(9)
     * give [aggregate height 3, A width 5 height 2, B width 9 height 1].
     */
    private List queryAlbums(String s) throws Throwable {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID};
        // Sorting by folder name, then bucket id, keeps each folder's rows adjacent, which the
        // grouping loop below depends on. Within a folder, the newest row comes first and becomes
        // the folder's cover.
        Cursor cursor = getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " ASC, " + MediaStore.Images.Media.BUCKET_ID + " ASC, " + MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        
        List listFolders = new ArrayList();
        if (cursor != null) {
            SelectImageModel folder = null;
            // Counts every kept row across all folders; it becomes the aggregate entry's count.
            int size = 0;
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    // Rows with a null or empty folder name are skipped entirely and add nothing
                    // to any count.
                    if (TextUtils.isEmpty(cursor.getString(1))) {
                        cursor.moveToNext();
                        continue;
                    }
                    size++;
                    // Only the previous folder's bucket id is compared, so this relies on the
                    // sort above. Two folders of one name in different places stay apart.
                    if (folder != null && cursor.getInt(2) == folder.width) {
                        // Same bucket as the previous row, so only that folder's count grows.
                        folder.height = folder.height + 1;
                        cursor.moveToNext();
                    } else {
                        // The first row of a new bucket starts a folder with count 1, and its path
                        // is used as the cover.
                        folder = new SelectImageModel();
                        folder.width = cursor.getInt(2);
                        folder.name = cursor.getString(1);
                        folder.path = cursor.getString(0);
                        folder.height = 1;
                        listFolders.add(folder);
                        cursor.moveToNext();
                    }
                }
            }

            //所有图片
            if (listFolders.size() > 0) {
                // The aggregate entry borrows the cover of the first folder in name order, not the
                // newest image overall.
                SelectImageModel selectImage = (SelectImageModel) listFolders.get(0);
                SelectImageModel albumAllSelectFolderBean = new SelectImageModel();
                albumAllSelectFolderBean.height = size;
                albumAllSelectFolderBean.path = selectImage.path;
                // -1 marks the aggregate entry; ImageItemViewModel.queryImages treats -1 as a
                // query with no bucket filter.
                albumAllSelectFolderBean.width = -1;
                albumAllSelectFolderBean.name = "所有图片";
                // The aggregate entry is the only one this method builds with checked set to true.
                albumAllSelectFolderBean.checked = true;
                listFolders.add(0, albumAllSelectFolderBean);
            }
            cursor.close();
        }
        return listFolders;
    }

    private void publishList(List list) throws Throwable {
        // setValue must run on the main thread, which the observeOn(mainThread) step in loadAlbums
        // provides.
        listLiveData.setValue(list);
    }

    private void showLoading(Context context) {
        // The dialog is created from the caller's context, and reused until it is hidden.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }

    /**
     * Runs when loadAlbums subscribes, so the dialog is up before the query starts.
     */
    private void onLoadSubscribe(Context context, Disposable d) throws Throwable {
        showLoading(context);
    }

    private void dismissLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
        // Released once hidden, so the screen it belongs to isn't kept after it is gone.
        loadingDialog = null;
    }

    public LiveData<List<SelectImageModel>> getAlbums() {
        return listLiveData;
    }

    /**
     * If the query throws, the stack trace is printed and nothing is published. The dialog is
     * still hidden by doFinally, which also runs on dispose.
     */
    @SuppressLint("CheckResult")
    public void loadAlbums(Context context) {
        loading = Observable.just("")
                .map(s -> {
                    return queryAlbums(s);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onLoadSubscribe(context, disposable))
                .doFinally(() -> dismissLoading())
                .subscribe(list -> publishList(list), Throwable::printStackTrace);
    }

    @Override
    protected void onCleared() {
        // Stops a load still in flight when the owner goes away, so no late result is published.
        if (loading != null) loading.dispose();
    }
}
