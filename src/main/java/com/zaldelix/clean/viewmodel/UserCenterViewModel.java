package com.zaldelix.clean.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zaldelix.clean.model.Config;
import com.zaldelix.clean.model.ConfigModel;
import com.zaldelix.clean.model.ProfileKey;
import com.zaldelix.clean.model.QueryConfigModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user centre's rows, read from the backend's user-centre profile.
 */
public class UserCenterViewModel extends AndroidViewModel {
    private final MutableLiveData<Config> config = new MutableLiveData<>();

    public UserCenterViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Subclasses narrow this to their own kind of Config.
     */
    public LiveData<? extends Config> getConfig() {
        return config;
    }

    /**
     * Asks for the user-centre profile; its JSON value reaches observers as a Config. A failed
     * request or an empty profile posts nothing.
     */
    public void loadConfig(Context context) {
        QueryConfigModel model = new QueryConfigModel();
        model.profileKey = ProfileKey.USER_CENTER.getValue();
        model.appCode = "039";
        ((com.zaldelix.clean.Application) context.getApplicationContext()).api.queryConfig(model).enqueue(new Callback<ConfigModel>() {
            @Override
            public void onResponse(Call<ConfigModel> call, Response<ConfigModel> response) {
                ConfigModel body = response.body();
                if (body != null && !TextUtils.isEmpty(body.profileValue)) {
                    config.setValue(new Gson().fromJson(body.profileValue, Config.class));
                }
            }

            @Override
            public void onFailure(Call<ConfigModel> call, Throwable t) {
            }
        });
    }
}
