/*
 * Loads the images of one storage bucket, or of all buckets when the id is -1, on an io thread.
 * Newest-modified images come first. Each row becomes a SelectImageItemModel with its path,
 * display name and formatted size text, and the list is published through LiveData on the main
 * thread. The loading dialog is shown on subscribe and hidden in doFinally, as in
 * ImageFolderViewModel. onCleared disposes the last load.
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

import com.zaldelix.clean.utils.FileSizeUtil;
import com.calroza.tool.model.SelectImageItemModel;
import com.calroza.tool.ui.dialogs.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ImageItemViewModel extends AndroidViewModel {
    /**
     * Holds the last published image list, exposed through getImages.
     */
    private MutableLiveData<List<SelectImageItemModel>> listLiveData = new MutableLiveData<List<SelectImageItemModel>>();
    private LoadingDialog loadingDialog;
    /**
     * Overwritten by each loadImages call, so onCleared disposes only the latest load.
     */
    private Disposable loading;

    public ImageItemViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The bucket id is passed as a bound selection argument, not joined into the selection text.
     * An empty list comes back when there is no cursor or no matching row.
     */
    private List queryImages(int id, String s) throws Throwable {
        List listMedias = new ArrayList();
        String[] projection = {
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.SIZE
        };
        Cursor cursor;
        //所有图片
        if (id == -1)
            cursor = getApplication().getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    null,
                    null,
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        else
            cursor = getApplication().getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    MediaStore.Images.Media.BUCKET_ID + " = ?",
                    new String[]{String.valueOf(id)},
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC");

        // A null cursor leaves the list empty.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    SelectImageItemModel bean = new SelectImageItemModel();
                    bean.displayName = cursor.getString(1);
                    bean.path = cursor.getString(0);
                    // When SIZE is null or empty, thumbnailPath stays unset for that image.
                    if (!TextUtils.isEmpty(cursor.getString(3))) {
                        // A SIZE value that doesn't parse as a number throws here. The load then
                        // ends in its error handler and nothing is published.
                        float size = Float.parseFloat(cursor.getString(3));
                        // Despite its name, thumbnailPath holds display text made by joining the
                        // first two elements returned by FileSizeUtil.formatSizeParts.
                        bean.thumbnailPath = FileSizeUtil.formatSizeParts(size)[0] + FileSizeUtil.formatSizeParts(size)[1];
                    }
                    // Rows keep the query's newest-first order.
                    listMedias.add(bean);
                    cursor.moveToNext();
                }
            }
            cursor.close();
        }
        return listMedias;
    }

    private void publishList(List list) throws Throwable {
        // Runs on the main thread because of the observeOn step in loadImages.
        listLiveData.setValue(list);
    }

    private void showLoading(Context context) {
        // The dialog is built from the caller's context. Loads reuse it until it is hidden.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }

    private void onLoadSubscribe(Context context, Disposable d) throws Throwable {
        showLoading(context);
    }

    private void dismissLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
        // Released once hidden, so the screen it belongs to isn't kept after it is gone.
        loadingDialog = null;
    }

    public LiveData<List<SelectImageItemModel>> getImages() {
        return listLiveData;
    }

    @SuppressLint("CheckResult")
    public void loadImages(int bucketId, Context context) {
        // Pass -1 as bucketId to load every image, as the aggregate entry from
        // ImageFolderViewModel does. Errors are printed only, and the dialog is hidden either way.
        loading = Observable.just("")
                .map(s -> {
                    return queryImages(bucketId, s);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onLoadSubscribe(context, disposable))
                .doFinally(() -> dismissLoading())
                .subscribe(list -> publishList(list), Throwable::printStackTrace);
    }

    @Override
    protected void onCleared() {
        // Disposing also triggers doFinally, so a dialog still showing is dismissed.
        if (loading != null) loading.dispose();
    }
}
