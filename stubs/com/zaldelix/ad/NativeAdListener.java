/*
 * Stand-in for the ad SDK's native-ad listener (com.zaldelix.ad): also hands over the ad's view.
 */
package com.zaldelix.ad;

import android.view.View;

public interface NativeAdListener extends AdListener {
    void onSuccess(View view);
}
