/*
 * recover enqueues the backend's recoverVip call through the Application's api. Retrofit's
 * callback then sets recoverResult, and observers of getRecoverResult receive it.
 */
package com.zaldelix.clean.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.model.RecoverVipReq;
import com.zaldelix.clean.model.RecoverVipRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Restores a membership bought earlier on this device.
 */
public class RecoverVipViewModel extends AndroidViewModel {
    /**
     * Holds only the latest reply; an observer that subscribes later gets it at once.
     */
    private final MutableLiveData<RecoverVipRes> recoverResult = new MutableLiveData<>();

    public RecoverVipViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<RecoverVipRes> getRecoverResult() {
        return recoverResult;
    }

    /**
     * A failed request delivers null, which observers read as a refused restore.
     */
    public void recover(RecoverVipReq req) {
        ((com.zaldelix.clean.Application) getApplication()).api.recoverVip(req).enqueue(new Callback<RecoverVipRes>() {
            @Override
            public void onResponse(Call<RecoverVipRes> call, Response<RecoverVipRes> response) {
                // setValue needs the main thread, which is where Retrofit's Android callbacks run
                // by default. An error HTTP status also gives a null body, so observers cannot
                // tell it apart from a network failure.
                recoverResult.setValue(response.body());
            }

            @Override
            public void onFailure(Call<RecoverVipRes> call, Throwable t) {
                recoverResult.setValue(null);
            }
        });
    }
}
