package com.zaldelix.camera.task.api;

import com.zaldelix.camera.task.AppConstants;

import app.config.AppSettings;
import models.VersionConfig;
import models.VersionRequest;
import models.WelfareRequest;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The switches that gate the reward tasks. Both calls are made synchronously off the main thread.
 */
public interface ApiService {

    ApiService api = new Retrofit.Builder()
            .baseUrl(AppSettings.apiBaseUrl(AppConstants.serverBaseUrl))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService.class);

    @POST("task/version")
    Call<VersionConfig> getVersionConfig(@Body VersionRequest request);

    /**
     * The body is "0" while the welfare pages are off.
     */
    @POST("task/welfare")
    Call<String> getWelfareSwitch(@Body WelfareRequest request);
}
