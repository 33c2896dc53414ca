/*
 * Stand-in for the pay SDK (com.zaldelix.pay): no payment channel, so nothing is ever paid. pay()
 * reports every order unpaid, on the main thread; whether an order is paid is the backend's
 * answer, which only a test may change.
 */
package com.zaldelix.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PayAnalytics {

    public static class Builder {
        public PayAnalytics build() {
            return new PayAnalytics();
        }
    }

    public void pay(Activity activity, String orderInfo, PayCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onPayFailure("unpaid"));
    }
}
