/*
 * Stand-in for the attribution SDK's request (com.zaldelix.trackingio): there is no attribution
 * server and no ad click to match, so the channel it reports, on the main thread, is the system
 * property attribution.channel: "organic" unless set (any other value is a paid install).
 */
package com.zaldelix.trackingio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AttributionTracker {
    private static final AttributionTracker INSTANCE = new AttributionTracker();

    public interface Callback {
        void onResult(int code, String redirectUrl);
    }

    public static AttributionTracker getInstance() {
        return INSTANCE;
    }

    public void requestAttribution(Context context, Callback callback) {
        String channel = System.getProperty("attribution.channel", "organic");
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(0, channel));
    }
}
