/*
 * Stand-in for the task module's ad adapter (com.zaldelix.taskad.pangle): a plain ad service with
 * no ad network. load() hands over a placeholder slot. Shown in a container, the slot adds a
 * placeholder view and reports it shown; shown without one (a reward ad), it covers the activity,
 * and a tap on it ends the ad: reward, then close.
 */
package com.zaldelix.taskad.pangle;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.AdLoadListener2;
import app.ads.AdLoader;
import app.ads.AdSlot;
import app.ads.RewardAdListener;

public class PangleCallback implements AdLoader {

    /** The eCPM the placeholder ad reports with its reward. */
    static final float ECPM = 1f;

    public String getSplashPlacement(int style) {
        return "";
    }

    public String getFeedPlacement(int style) {
        return "";
    }

    public String getInterstitialPlacement(int style) {
        return "";
    }

    @Override
    public void load(AdLoadListener2 listener, int format, Size size, Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity == null || activity.isFinishing()) {
                listener.onError("no activity");
            } else {
                listener.onSuccess(new Slot(activity, format));
            }
        });
    }

    private static class Slot implements AdSlot {
        private final Activity activity;
        private final int format;

        Slot(Activity activity, int format) {
            this.activity = activity;
            this.format = format;
        }

        @Override
        public String id() {
            return "placeholder-" + format;
        }

        @Override
        public String getPosition() {
            return String.valueOf(format);
        }

        @Override
        public void show(ViewGroup container, RewardAdListener listener) {
            TextView view = new TextView(activity);
            view.setText("AD");
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.rgb(0x30, 0x60, 0xC0));
            if (container != null) {
                container.addView(view);
                listener.onSuccess();
                return;
            }
            Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
            dialog.setContentView(view);
            view.setOnClickListener(v -> {
                listener.onReward(ECPM);
                dialog.dismiss();
            });
            dialog.setOnDismissListener(d -> listener.onClose());
            dialog.show();
            listener.onSuccess();
        }
    }
}
