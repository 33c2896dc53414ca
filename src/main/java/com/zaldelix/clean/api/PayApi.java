/*
 * Declares the Retrofit endpoints of the cleaner backend. Application builds the implementation
 * with a Gson converter and a main-thread callback executor, so callbacks of enqueued calls run on
 * the UI thread. Paths are relative to the base url set there.
 */
package com.zaldelix.clean.api;

import com.zaldelix.clean.model.AppConfig;
import com.zaldelix.clean.model.AppInit;
import com.zaldelix.clean.model.CancelReq;
import com.zaldelix.clean.model.ConfigModel;
import com.zaldelix.clean.model.Pay;
import com.zaldelix.clean.model.PayInfo;
import com.zaldelix.clean.model.PayResult;
import com.zaldelix.clean.model.QueryConfigModel;
import com.zaldelix.clean.model.RecoverVipReq;
import com.zaldelix.clean.model.RecoverVipRes;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The cleaner's backend: app config, remote profiles, orders and membership.
 */
public interface PayApi {

    @POST("app/init")
    Call<AppConfig> getAppConfig(@Body AppInit appInit);

    @POST("config/query")
    Call<ConfigModel> queryConfig(@Body QueryConfigModel model);

    @POST("pay/order")
    Call<PayInfo> createOrder(@Body Pay pay);

    /**
     * This is the only GET: userId travels as a query parameter, as in pay/result?userId=42, while
     * the other calls send a JSON body.
     */
    @GET("pay/result")
    Call<PayResult> queryPayResult(@Query("userId") int userId);

    @POST("pay/cancel")
    Call<Boolean> cancel(@Body CancelReq req);

    @POST("pay/recover")
    Call<RecoverVipRes> recoverVip(@Body RecoverVipReq req);
}
