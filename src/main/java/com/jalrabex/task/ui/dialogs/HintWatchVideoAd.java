/*
 * Offers a choice between leaving and watching a reward video, and logs an iaa_pop_show event each
 * time it is shown. Button 1 loads a reward ad. Every failure branch (no loader, load error, show
 * error, or closing without a reward) ends in changeFail, while closing after onReward ends in
 * changeSuccess. Both outcomes depend on the host activity's type: FistActivity is finished,
 * ChangeActivity is told to delChange, and any other host is sent to the change deep link.
 */
package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.example.task.BR;
import com.example.task.Manager;
import com.example.task.ResourceIds;
import com.jalrabex.task.ui.activities.ChangeActivity;
import com.jalrabex.task.ui.activities.FistActivity;
import com.tortazo.databinding.BindData;
import com.tortazo.dp.R;

import java.util.HashMap;
import java.util.Map;

import app.ads.AdLoadListener2;
import app.ads.AdSlot;
import app.ads.RewardAdListener;
import app.ads.AdLoader;
import com.jalrabex.task.utils.StringUtils;

public class HintWatchVideoAd extends BaseDialog implements BindData.OnClickListener {
    Activity activity;

    public HintWatchVideoAd(Activity activity) {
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
        return ResourceIds.ColorIds.colorRes05;
    }

    @Override
    public void show() {
        super.show();
        // The event is posted only after super.show() returns, with the popup name as its single
        // parameter.
        Map<String, String> params = new HashMap<>();
        params.put("iaa_pop_name", StringUtils.getText(""));
        Manager.getInstance().post("iaa_pop_show", params);
    }

    private void changeFail() {
        // Hosts other than FistActivity stay open on failure.
        if (activity instanceof FistActivity) activity.finish();
    }

    private void changeSuccess() {
        if (activity instanceof ChangeActivity) ((ChangeActivity) activity).delChange();
        else {
            Intent intent = new Intent();
            intent.setData(Uri.parse(String.format("activity://%s/change?change=true", activity.getPackageName())));
            activity.startActivity(intent);
            // FistActivity is finished only after the start request, so the new screen is
            // requested before it goes.
            if (activity instanceof FistActivity) activity.finish();
        }
    }

    @Override
    public void onClick(int id) {
        dismiss();
        if (id == 0) {
            // Declining closes FistActivity only; other hosts just lose the dialog.
            if (activity instanceof FistActivity) activity.finish();
        } else {
            AdLoader adLoader = Manager.getInstance().getLoadAd();
            if (adLoader == null) {
                changeFail();
                return;
            }
            adLoader.load(new AdLoadListener2() {
                @Override
                public void onError(String msg) {
                    changeFail();
                }

                @Override
                public void onSuccess(AdSlot adSlot) {
                    adSlot.show(null, new RewardAdListener() {
                        // A per-ad flag, set by onReward and read in onClose.
                        private boolean reward = false;

                        @Override
                        public void onError(String msg) {
                            changeFail();
                        }

                        @Override
                        public void onReward(float ecpm) {
                            reward = true;
                        }

                        @Override
                        public void onClose() {
                            // An ad closed before its reward withdraws nothing.
                            if (!reward) {
                                changeFail();
                                return;
                            }
                            changeSuccess();
                        }
                    });
                }
            }, 9, null, activity);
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
    public int width() {
        // Fixed size from the 306 and 311 dp resources, unlike the full-screen dialogs.
        return getContext().getResources().getDimensionPixelSize(R.dimen.dp_306);
    }

    @Override
    public int height() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.dp_311);
    }
}
