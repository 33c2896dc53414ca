/*
 * Stand-in for the device-id (OAID) SDK behind OaIdHelper (com.zaldelix.clean.utils): there is
 * no device-id service, so it hands out an id made once per install and kept in its own
 * preferences, as an advertising id stays until it is reset. The listener is called on the main
 * thread.
 */
package com.zaldelix.clean.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class OaIdHelper {

    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }

    private final AppIdsUpdater listener;
    private final Context context;

    public OaIdHelper(AppIdsUpdater listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public void getDeviceIds() {
        SharedPreferences prefs = context.getSharedPreferences("oaid", Context.MODE_PRIVATE);
        String id = prefs.getString("oaid", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("oaid", id).commit();
        }
        String oaid = id;
        new Handler(Looper.getMainLooper()).post(() -> listener.onIdsValid(oaid));
    }
}
