/*
 * Stand-in for the ad SDK's manager (com.zaldelix.ad): loads placeholder ads, no ad network.
 */
package com.zaldelix.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdManager {

    public AdManager(Context context) {
    }

    /**
     * Reports the placeholder splash ad loaded, on the main thread.
     */
    public void loadSplash(AdLoadListener listener, Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(new Ad(activity)));
    }
}
