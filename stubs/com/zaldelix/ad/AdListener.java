/*
 * Stand-in for the ad SDK's show listener (com.zaldelix.ad): the events of one shown ad.
 */
package com.zaldelix.ad;

public interface AdListener {
    void onClick();

    void onClose();

    void onError();

    void onSuccess();
}
