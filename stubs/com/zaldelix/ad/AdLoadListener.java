/*
 * Stand-in for the ad SDK's load listener (com.zaldelix.ad).
 */
package com.zaldelix.ad;

public interface AdLoadListener {
    void onError();

    void onSuccess(Ad ad);
}
