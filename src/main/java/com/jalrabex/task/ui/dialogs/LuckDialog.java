/*
 * Shows a full-screen luck dialog that, once shown, loads a second ad into its own iaa_info
 * container. Button 0 or any ad failure finishes the host activity. Button 1 plays a reward ad,
 * reports each reward to the server on a background thread, and opens ShowGetGlobDialog when the
 * ad closes. The constructor records source "11" through TaskUtils, and the reward report later
 * reads a source back.
 */
package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Size;
import android.view.ViewGroup;

import com.example.task.BR;
import com.example.task.Manager;
import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.api.models.AddGold;
import com.jalrabex.task.api.models.AddGoldResult;
import com.example.task.ResourceIds;
import com.jalrabex.task.utils.TaskUtils;
import com.tortazo.databinding.BindData;
import com.tortazo.dp.R;

import java.io.IOException;

import app.ads.AdLoadListener2;
import app.ads.AdSlot;
import app.ads.RewardAdListener;
import app.ads.AdLoader;

public class LuckDialog extends BaseDialog implements BindData.OnClickListener {
    private Activity activity;

    public LuckDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // Stored before any click, so the AddGold request built in onReward can read it through
        // getSource.
        TaskUtils.saveSource("11", getContext());
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(BR.dialog, this);
    }

    @Override
    public int layout() {
        return ResourceIds.ColorIds.colorRes07;
    }

    @Override
    public int width() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @Override
    public int height() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onClick(int id) {
        dismiss();
        // Declining finishes the host activity itself, not just the dialog.
        if (id == 0) activity.finish();
        else {
            AdLoader adLoader = Manager.getInstance().getLoadAd();
            if (adLoader == null) {
                activity.finish();
                return;
            }
            adLoader.load(new AdLoadListener2() {
                @Override
                public void onError(String msg) {
                    activity.finish();
                }

                @Override
                public void onSuccess(AdSlot adSlot) {
                    adSlot.show(null, new RewardAdListener() {
                        @Override
                        public void onError(String msg) {
                            activity.finish();
                        }

                        @Override
                        public void onReward(float ecpm) {
                            RewardAdListener.super.onReward(ecpm);
                            // Report the reward to the server off the main thread
                            Manager.getInstance().runIo(() -> {
                                AddGold addGold = new AddGold();
                                addGold.appCode = Manager.getInstance().getAppCode();
                                addGold.ecpm = ecpm;
                                addGold.source = TaskUtils.getSource(getContext());
                                addGold.deviceId = Manager.getInstance().getDeviceId();
                                addGold.isDouble = "0";
                                addGold.setUserId(Manager.getInstance().getUuid());
                                try {
                                    // execute() blocks this IO thread until the response arrives.
                                    // body() is null for an unsuccessful HTTP status, and in that
                                    // case the stored gold values are left as they were.
                                    AddGoldResult addGoldResult = ApiService.INSTANCE.addGold(addGold).execute().body();
                                    if (addGoldResult != null) {
                                        TaskUtils.setRewardGold(addGoldResult.gold);
                                        TaskUtils.setMyGold(addGoldResult.myGold);
                                    }
                                } catch (IOException e) {
                                    // A network failure is only logged; the user sees no error and
                                    // gold is not updated.
                                    e.printStackTrace();
                                }
                            });
                        }

                        @Override
                        public void onClose() {
                            // Runs whether or not onReward fired, and without waiting for the
                            // background report to finish.
                            new ShowGetGlobDialog(activity).show();
                        }
                    });
                }
            }, 17, null, activity);
        }
    }

    @Override
    public boolean backClose() {
        return false;
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public void show() {
        super.show();
        // This ad is secondary: with no loader the dialog simply stays open without it.
        AdLoader adLoader = Manager.getInstance().getLoadAd();
        if (adLoader == null) return;
        // Target size for the embedded ad: the 306 and 275 dp resources, in pixels.
        Size size = new Size(activity.getResources().getDimensionPixelSize(R.dimen.dp_306),
                activity.getResources().getDimensionPixelSize(R.dimen.dp_275));
        adLoader.load(new AdLoadListener2() {
            @Override
            public void onSuccess(AdSlot adSlot) {
                // The container comes from this dialog's bound layout. The listener overrides
                // nothing, so every ad callback keeps its default behaviour.
                adSlot.show((ViewGroup) getDataBinding().getBinding().getRoot().findViewById(com.example.task.R.id.iaa_info), new RewardAdListener() {

                });
            }
        }, 18, size, activity);
    }
}
