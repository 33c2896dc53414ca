/*
 * Offers gold doubled by a reward ad and ends by showing what was earned. onClick dismisses the
 * dialog and, unless id is 0 or Manager has no ad loader, loads an ad of format 5; a load error
 * finishes the host screen. A reward sends the doubled-gold request through Manager's runIo, and
 * closing the ad opens ShowGetGlobDialog, whose own click finishes the screen.
 */
package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.content.res.Resources;

import com.example.task.BR;
import com.example.task.Manager;
import com.example.task.ResourceIds;
import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.api.models.AddGold;
import com.jalrabex.task.api.models.AddGoldResult;
import com.jalrabex.task.utils.TaskUtils;
import com.tortazo.databinding.BindData;

import java.io.IOException;

import app.ads.AdLoadListener2;
import app.ads.AdLoader;
import app.ads.AdSlot;
import app.ads.RewardAdListener;

/**
 * Offers double gold for a reward ad: 0 closes the screen, 1 shows the ad, whose reward adds the
 * gold doubled, then ShowGetGlobDialog.
 */
public class DoubleGlobModeDialog extends BaseDialog implements BindData.OnClickListener {

    /**
     * Kept to finish the host screen and to build the follow-up dialog after this one is
     * dismissed.
     */
    private Activity activity;

    public DoubleGlobModeDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(BR.dialog, this);
    }

    @Override
    public int layout() {
        return ResourceIds.ColorIds.colorRes15;
    }

    @Override
    public int width() {
        // System resources report the whole display, so the dialog spans the full screen width
        // and, below, its full height.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @Override
    public int height() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onClick(int id) {
        dismiss();
        AdLoader loadAd = Manager.getInstance().getLoadAd();
        // With no ad loader there is nothing to show, so this case also just finishes the screen.
        if (id == 0 || loadAd == null) {
            activity.finish();
            return;
        }
        loadAd.load(new AdLoadListener2() {
            @Override
            public void onError(String message) {
                activity.finish();
            }

            @Override
            public void onSuccess(AdSlot adSlot) {
                adSlot.show(null, new RewardAdListener() {
                    @Override
                    public void onClose() {
                        // ShowGetGlobDialog reads the stored reward gold when it binds, so it
                        // shows whatever addGold has stored by the time the ad closes.
                        new ShowGetGlobDialog(activity).show();
                    }

                    @Override
                    public void onReward(float ecpm) {
                        // addGold waits on execute(), so it is handed to runIo instead of running
                        // inside this ad callback.
                        Manager.getInstance().runIo(() -> addGold(ecpm));
                    }
                });
            }
        }, 5, null, activity);
    }

    /**
     * Fills the request from Manager and TaskUtils with isDouble set to 1; a reply with a body
     * stores its gold and myGold, while a null body or an IOException leaves the stored values as
     * they were.
     */
    private void addGold(float ecpm) {
        AddGold addGold = new AddGold();
        addGold.appCode = Manager.getInstance().getAppCode();
        addGold.source = TaskUtils.getSource(activity);
        addGold.ecpm = ecpm;
        addGold.deviceId = Manager.getInstance().getDeviceId();
        addGold.isDouble = "1";
        addGold.setUserId(Manager.getInstance().getUuid());
        try {
            AddGoldResult data = ApiService.INSTANCE.addGold(addGold).execute().body();
            if (data != null) {
                TaskUtils.setRewardGold(data.gold);
                TaskUtils.setMyGold(data.myGold);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
