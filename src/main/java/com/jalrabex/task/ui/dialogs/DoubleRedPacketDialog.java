/*
 * Offers today's red-packet money again for a reward ad. money is formatted once when the dialog
 * is built. onClick dismisses the dialog, then finishes the host screen for id 0, a missing ad
 * loader or a load error. Otherwise it shows an ad of format 25, and closing that ad always
 * finishes the screen.
 */
package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.content.res.Resources;

import com.example.task.BR;
import com.example.task.Manager;
import com.example.task.ResourceIds;
import com.jalrabex.task.utils.TaskUtils;
import com.tortazo.databinding.BindData;

import java.text.DecimalFormat;

import app.ads.AdLoadListener2;
import app.ads.AdLoader;
import app.ads.AdSlot;
import app.ads.RewardAdListener;

/**
 * Shows the red-packet money of the last reward and offers it doubled for a reward ad: 0 closes
 * the screen, 1 shows the ad, whose reward adds the money once more to the money kept in
 * preferences.
 */
public class DoubleRedPacketDialog extends BaseDialog implements BindData.OnClickListener {

    public final String money;

    private Activity activity;

    public DoubleRedPacketDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // The pattern ##.## keeps at most two decimals and drops trailing zeros: 3.456 shows as
        // 3.46 and 2.0 as 2.
        money = new DecimalFormat("##.##").format(TaskUtils.todayMoney);
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(BR.dialog, this);
    }

    @Override
    public int layout() {
        return ResourceIds.ColorIds.colorRes25;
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
        AdLoader loadAd = Manager.getInstance().getLoadAd();
        if (id == 0 || loadAd == null) {
            activity.finish();
            return;
        }
        // Captured on click, so the amount added is todayMoney as it was then, even if it changes
        // while the ad plays.
        float reward = TaskUtils.todayMoney;
        loadAd.load(new AdLoadListener2() {
            @Override
            public void onError(String message) {
                activity.finish();
            }

            @Override
            public void onSuccess(AdSlot adSlot) {
                adSlot.show(null, new RewardAdListener() {
                    @Override
                    public void onReward(float ecpm) {
                        // Each reward callback adds the amount once; onClose finishes the screen
                        // whether or not a reward came.
                        TaskUtils.addMoney(activity, reward);
                    }

                    @Override
                    public void onClose() {
                        activity.finish();
                    }
                });
            }
        }, 25, null, activity);
    }
}
