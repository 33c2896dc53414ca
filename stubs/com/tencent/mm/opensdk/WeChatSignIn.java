// Stand-in for the WeChat sign-in service (the WeChat open SDK and its servers), which is not
// rebuilt here. An app registered with a non-blank app id signs in at once and receives a fresh
// one-time code; an unregistered app gets a failure.
package com.tencent.mm.opensdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class WeChatSignIn {
    private static String appId;

    public interface Callback {
        void onCode(String code);

        void onFailure();
    }

    public static void register(String id) {
        appId = id;
    }

    /**
     * Answers on the main thread.
     */
    public static void signIn(Activity activity, Callback callback) {
        String id = appId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id == null || id.trim().isEmpty() || activity.isFinishing()) {
                callback.onFailure();
            } else {
                callback.onCode(UUID.randomUUID().toString().replace("-", ""));
            }
        });
    }
}
