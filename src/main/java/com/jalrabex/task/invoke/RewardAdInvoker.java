/*
 * Loads and shows a reward ad through the AdLoader held by Manager. execute uses ad id 19, and
 * VideoAdInvoker calls the same static method with 16. A static rewarded flag is reset at each
 * load, set in onReward and tested in onClose. Only a rewarded close posts the list ["AdReward",
 * source] through the fragment's params field.
 */
package com.jalrabex.task.invoke;

import com.example.task.Manager;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.jalrabex.task.utils.TaskUtils;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdLoadListener2;
import app.ads.AdLoader;
import app.ads.AdSlot;
import app.ads.RewardAdListener;

public class RewardAdInvoker implements Invoker {

    private TaskMainFragment fragment;

    /**
     * Shared by every call of loadRewardAd and reset at the start of each one.
     */
    private static boolean rewarded = false;

    public RewardAdInvoker(TaskMainFragment fragment) {
        this.fragment = fragment;
    }


    public static void loadRewardAd(final String source, int adId, final TaskMainFragment fragment){
        RewardAdInvoker.rewarded = false;
        // When the fragment has no context, the call returns before saving the source, but
        // rewarded has already been reset.
        if (fragment.getContext() == null)
            return;
        // The source is saved before loading, so it is stored even if no ad ever loads.
        TaskUtils.saveSource(source, fragment.getContext());
        AdLoader loadAd = Manager.getInstance().getLoadAd();
        // Without a loader no ad is shown and nothing is posted to params.
        if (loadAd == null)
            return;
        loadAd.load(new AdLoadListener2() {
            @Override
            public void onError(String s) {

            }

            @Override
            public void onSuccess(AdSlot adSlot) {
                adSlot.show(null, new RewardAdListener() {
                    @Override
                    public void onClose() {
                        // Closing without a reward posts nothing.
                        if (rewarded) {
                            List<String> list = new ArrayList<String>();
                            list.add("AdReward");
                            list.add(source);
                            fragment.params.set(list);
                        }
                    }

                    @Override
                    public void onError(String s) {

                    }

                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onReward(float v) {
                        // The reward amount is stored in TaskUtils.todayMoney before the flag is
                        // set.
                        TaskUtils.todayMoney = v;
                        rewarded = true;
                    }
                });
            }
        }, adId, null, fragment.getActivity());
    }

    @Override
    public void execute(String... params) {
        // With null or empty params, no ad is loaded.
        if (params != null && params.length>0){
            String source = params[0];
            loadRewardAd(source,19,fragment);
        }
    }
}
