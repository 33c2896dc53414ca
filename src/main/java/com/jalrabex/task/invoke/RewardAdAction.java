/*
 * Runs a rewarded ad for a given source and credits gold when it pays out. execute passes its
 * first value to showRewardAd, which stores the source, loads an ad through the Manager's AdLoader
 * and shows the loaded slot. The slot's listener runs awardGold on Manager.runIo after onReward
 * and opens the ShowGetGlobDialog activity after onClose, as two separate callbacks.
 */
package com.jalrabex.task.invoke;

import com.example.task.Manager;
import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.api.models.AddGold;
import com.jalrabex.task.api.models.AddGoldResult;
import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.dialogs.ShowGetGlobDialog;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.jalrabex.task.utils.TaskUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdLoadListener2;
import app.ads.AdLoader;
import app.ads.AdSlot;
import app.ads.RewardAdListener;

public class RewardAdAction implements Invoker {
    private TaskMainFragment fragment;

    public RewardAdAction(TaskMainFragment fragment) {
        this.fragment = fragment;
    }

    public void showRewardAd(String source) {
        // The source is saved before the loader check, so it is stored even when no ad is shown.
        TaskUtils.saveSource(source, fragment.getContext());
        AdLoader loadAd = Manager.getInstance().getLoadAd();
        // Without a loader the call simply returns; load and show errors are likewise dropped by
        // the empty onError handlers.
        if (loadAd == null) return;
        loadAd.load(new AdLoadListener2() {
            @Override
            public void onError(String s) {

            }

            @Override
            public void onSuccess(AdSlot adSlot) {
                adSlot.show(null, new RewardAdListener() {
                    // Unlike GoldAwardAction, the source and ecpm here come from this ad's
                    // callback rather than from TaskUtils. The request waits for its response,
                    // which is why onReward runs this method via runIo.
                    private void awardGold(String source, float ecpm) {
                        AddGold addGold = new AddGold();
                        addGold.appCode = Manager.getInstance().getAppCode();
                        addGold.source = source;
                        addGold.ecpm = ecpm;
                        addGold.deviceId = Manager.getInstance().getDeviceId();
                        addGold.isDouble = "0";
                        addGold.setUserId(Manager.getInstance().getUuid());
                        try {
                            AddGoldResult body = ApiService.INSTANCE.addGold(addGold).execute().body();
                            if (body != null) {
                                TaskUtils.setRewardGold(body.gold);
                                TaskUtils.setMyGold(body.myGold);
                                // For source "sign" the fragment receives the list ["allQuery",
                                // "sign"]; it is set through runMain only after the gold values
                                // are stored.
                                List<String> params = new ArrayList<>();
                                params.add("allQuery");
                                params.add(source);
                                Manager.getInstance().runMain(() -> setParams(params));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    private void setParams(List<String> list) {
                        fragment.params.set(list);
                    }


                    @Override
                    public void onClose() {
                        fragment.startActivity(
                                DialogActivity.startIntent(
                                        fragment.getContext()
                                        , ShowGetGlobDialog.class));
                    }

                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onReward(float ecpm) {
                        Manager.getInstance().runIo(() -> awardGold(source, ecpm));
                    }
                });
            }
        }, 14, null, fragment.getActivity());
    }


    @Override
    public void execute(String... values) {
        // Null or empty arguments do nothing; only the first value is used as the source, and any
        // further values are ignored.
        if (values != null && values.length > 0) {
            showRewardAd(values[0]);
        }
    }
}
