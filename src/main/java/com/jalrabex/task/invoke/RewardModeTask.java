/*
 * Shows a rewarded ad chosen by the mode in params[0], then records the matching progress and
 * notifies the RewardListener once the reward is earned and the ad is closed. Mode 1 saves sign-in
 * state 1, and any other mode increases the watch-video count through TaskUtils. onReward sets the
 * static rewarded flag and onClose reads it, and all instances share that flag.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;

import com.example.task.Manager;
import com.jalrabex.task.utils.TaskUtils;

import app.ads.AdLoader;

import ads.RewardListener;

import app.ads.AdLoadListener2;
import app.ads.AdSlot;
import app.ads.RewardAdListener;

public class RewardModeTask implements Invoker{

    private Activity activity;
    private RewardListener callback;
    private static boolean rewarded;
    /**
     * Kept between calls: if params[0] is not a number, the mode from the previous execute
     * (initially 1) is reused.
     */
    private int mode = 1;

    public RewardModeTask(Activity activity, RewardListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void execute(String... params) {
        if (params != null && params.length > 0) {
            try {
                mode = Integer.parseInt(params[0]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // mode 1 uses ad type 26, any other mode uses 27
            final int adType = mode == 1 ? 26 : 27;
            // The raw params[0] is saved as the source even when it failed to parse.
            TaskUtils.saveSource(params[0], activity);
            // Reset before loading so only this ad's onReward can trigger the close handling.
            rewarded = false;
            final AdLoader loader = Manager.getInstance().getLoadAd();
            // Without a loader nothing is shown, and neither sign-in nor video progress is
            // recorded.
            if (loader == null) return;
            loader.load(new AdLoadListener2() {
                @Override
                public void onSuccess(AdSlot slot) {
                    slot.show(null, new RewardAdListener() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(String msg) {
                        }

                        @Override
                        public void onReward(float everyDayAmount) {
                            TaskUtils.todayMoney = everyDayAmount;
                            rewarded = true;
                        }

                        @Override
                        public void onClose() {
                            if (rewarded) {
                                if (mode == 1) {
                                    TaskUtils.saveSignInState(Manager.getInstance().getContext(), 1);
                                }
                                else {
                                    TaskUtils.increaseWatchVideoTime(Manager.getInstance().getContext());
                                }
                                callback.onAdReward();
                            }
                        }
                    });
                }

                @Override
                public void onError(String msg) {

                }
            }, adType, null, activity);
        }
    }
}
