/*
 * Drives a purchase in two steps: startPay creates an order through the app's api and publishes
 * the returned PayInfo, and finishPay queries the payment outcome and publishes the PayResult.
 * Both steps send analytics events. startPay stores payChannel and orderEntrance in fields, and
 * finishPay reads them back for its event, so those values are null in the finish event unless
 * startPay has run on this instance first.
 */
package com.zaldelix.clean.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.api.PayApi;
import com.zaldelix.clean.model.Pay;
import com.zaldelix.clean.model.PayInfo;
import com.zaldelix.clean.model.PayResult;

import java.util.HashMap;
import java.util.Map;

import app.analytics.AnalyticsTracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.config.AppSettings;

public class PayViewModel extends AndroidViewModel {

    private MutableLiveData<PayInfo> payInfo = new MutableLiveData<>();

    private MutableLiveData<PayResult> payResult = new MutableLiveData<>();

    /**
     * Saved by startPay only so that finishPay's analytics event can report the same channel and
     * entrance.
     */
    private String payChannel;
    private String orderEntrance;

    public PayViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<PayInfo> getPayInfo() {
        return payInfo;
    }

    public LiveData<PayResult> getPayResult() {
        return payResult;
    }

    public void startPay(String sku, String payChannel, String orderEntrance) {
        this.orderEntrance = orderEntrance;
        this.payChannel = payChannel;
        Pay pay = new Pay();
        pay.orderEntrance = orderEntrance;
        pay.payChannel = payChannel;
        pay.sku = sku;
        // The buyer is always the AppSettings user, never a value passed in.
        pay.userId = AppSettings.getInstance().getUserId();
        PayApi api = ((com.zaldelix.clean.Application) getApplication()).api;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("payChannel", payChannel);
        hashMap.put("order_entrance", orderEntrance);
        // The payStart event is recorded before the order request is sent, so it is counted even
        // when order creation fails.
        AnalyticsTracker.getInstance().trackEvent("payStart", hashMap, null);
        api.createOrder(pay).enqueue(new Callback<PayInfo>() {

            @Override
            public void onResponse(Call<PayInfo> call, Response<PayInfo> response) {
                // An error response yields a null body, so observers get null here as well as from
                // onFailure.
                payInfo.setValue(response.body());
            }

            @Override
            public void onFailure(Call<PayInfo> call, Throwable t) {
                payInfo.setValue(null);
            }
        });
    }

    public void finishPay(long userId) {
        ((com.zaldelix.clean.Application) getApplication()).api.queryPayResult(AppSettings.getInstance().getUserId()).enqueue(new Callback<PayResult>() {

            @Override
            public void onResponse(Call<PayResult> call, Response<PayResult> response) {
                PayResult payResult_result = response.body();
                // The payFinish event is sent only when a body arrives. Its status, sum and sign
                // fields come from the server's PayResult.
                if (payResult_result != null) {
                    Map<String, Object> hashMap = new HashMap<>();
                    hashMap.put("payChannel", payChannel);
                    hashMap.put("order_entrance", orderEntrance);
                    hashMap.put("pay_status", payResult_result.isMember);
                    hashMap.put("order_sum", payResult_result.totalFee);
                    hashMap.put("sign_status", payResult_result.signStatus);
                    AnalyticsTracker.getInstance().trackEvent("payFinish", hashMap, null);
                }
                // Published whether or not the body is null, so observers must handle null.
                payResult.setValue(payResult_result);
            }

            @Override
            public void onFailure(Call<PayResult> call, Throwable t) {
                payResult.setValue(null);
            }
        });
    }
}
