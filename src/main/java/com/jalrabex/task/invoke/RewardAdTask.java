/*
 * Shows a rewarded ad for the given ad type and notifies the RewardListener once the viewer has
 * earned the reward and closed the ad. execute first stores the source from params[0] and the
 * reward gold from params[1] in TaskUtils, then asks the Manager's AdLoader to load and show a
 * slot. The static rewarded flag links the two listener callbacks: onReward sets it and onClose
 * reads it, and every instance shares it.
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

public class RewardAdTask implements Invoker{

    private Activity activity;
    private RewardListener callback;
    private int adType;
    private static boolean rewarded;

    public RewardAdTask(Activity activity, RewardListener callback, int adType) {
        this.activity = activity;
        this.callback = callback;
        this.adType = adType;
    }

    @Override
    public void execute(String... params) {
        if (params != null && params.length > 0) {
            TaskUtils.saveSource(params[0], activity);
            // Gold is reset to 0 before parsing, so a missing or non-numeric params[1] leaves 0.
            // For example, {"home"} gives 0 and {"home","50"} gives 50.
            TaskUtils.setRewardGold(0);
            if (params.length > 1) {
                try {
                    TaskUtils.setRewardGold(Integer.parseInt(params[1]));
                } catch (NumberFormatException e) {
                    TaskUtils.setRewardGold(0);
                }
            }
            // Cleared before each load so a reward from an earlier ad does not carry into this
            // ad's onClose.
            rewarded = false;
            final AdLoader loader = Manager.getInstance().getLoadAd();
            // With no loader, the source and gold are already saved, but no ad is shown and the
            // callback never fires.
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
                                // ad type 28 also grants an extra lucky draw
                                if (adType == 28) {
                                    Manager.getInstance().addLuckyNum();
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
