/*
 * Stand-in for the pay SDK's result listener (com.zaldelix.pay).
 */
package com.zaldelix.pay;

public interface PayCallback {
    void onPaySuccess(String outTradeNo);

    void onPayFailure(String errorMessage);

    void onPayConfirmed(String outTradeNo);
}
