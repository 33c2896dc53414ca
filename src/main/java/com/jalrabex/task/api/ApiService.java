/*
 * Exposes the reward-task backend's four POST endpoints as Retrofit calls through one shared
 * INSTANCE, which converts request and response bodies to and from JSON with Gson.
 */
package com.jalrabex.task.api;

import com.example.task.Manager;
import com.jalrabex.task.api.models.AddGold;
import com.jalrabex.task.api.models.AddGoldResult;
import com.jalrabex.task.api.models.BindUserWechatReq;
import com.jalrabex.task.api.models.Config;
import com.jalrabex.task.api.models.QueryConfigReq;
import com.jalrabex.task.api.models.QueryConfigRes;
import com.jalrabex.task.api.models.QueryNewAwardByUser;

import app.config.AppSettings;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The reward-task backend. Calls are made synchronously off the main thread.
 */
public interface ApiService {

    /**
     * INSTANCE is built when the interface is first initialised, so Manager.getHost() is read only
     * once and a later host change never reaches it. The trailing slash lets the relative paths
     * below resolve under the base.
     */
    ApiService INSTANCE = new Retrofit.Builder()
            .baseUrl(AppSettings.apiBaseUrl("http://" + Manager.getHost() + "/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService.class);

    @POST("task/award")
    Call<Config> queryNewAwardByUser(@Body QueryNewAwardByUser req);

    @POST("task/config")
    Call<QueryConfigRes> queryConfig(@Body QueryConfigReq req);

    @POST("task/gold")
    Call<AddGoldResult> addGold(@Body AddGold req);

    /**
     * Gson reads the response body as a JSON boolean.
     */
    @POST("task/bindWechat")
    Call<Boolean> bindUserWechat(@Body BindUserWechatReq req);
}
