/*
 * Stand-in for a loaded ad of the ad SDK (com.zaldelix.ad): a plain placeholder, no ad network.
 * show() puts a full-screen placeholder view over the activity and reports it shown; a tap on it
 * is a click; it closes by itself after SHOW_MILLIS, as a splash ad does. The events go through
 * ProxyNativeAdListener, which also tracks them.
 */
package com.zaldelix.ad;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class Ad {
    static final long SHOW_MILLIS = 3000;

    private final Activity activity;

    Ad(Activity activity) {
        this.activity = activity;
    }

    public String getType() {
        return "splash";
    }

    public String getId() {
        return "placeholder";
    }

    public String getSource() {
        return "placeholder";
    }

    public double getEcpm() {
        return 0;
    }

    public void show(AdListener listener) {
        ProxyNativeAdListener events = new ProxyNativeAdListener(listener, this);
        if (activity.isFinishing()) {
            events.onError();
            return;
        }
        TextView view = new TextView(activity);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x30, 0x60, 0xC0));
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        view.setOnClickListener(v -> events.onClick());
        dialog.setOnDismissListener(d -> events.onClose());
        dialog.show();
        events.onSuccess();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing()) dialog.dismiss();
        }, SHOW_MILLIS);
    }
}
