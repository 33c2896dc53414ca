/*
 * Shows the player's red-packet total and offers a rewarded ad that adds a shrinking amount to it.
 * The constructor reads the stored money once and derives both the tier text and a coloured
 * formatted string from it. onClick either opens Detainment or plays the ad. A completed reward
 * adds money2money() and opens a fresh TotalRedPacket, whose constructor reads the new total.
 */
package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableField;

import com.example.task.BR;
import com.example.task.Manager;
import com.example.task.ResourceIds;
import com.jalrabex.task.utils.StringUtils;
import com.jalrabex.task.utils.TaskUtils;
import com.tortazo.databinding.BindData;

import java.text.DecimalFormat;

import app.ads.AdLoadListener2;
import app.ads.AdLoader;
import app.ads.AdSlot;
import app.ads.RewardAdListener;

public class TotalRedPacket extends BaseDialog implements BindData.OnClickListener {
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<SpannableString> spannableString = new ObservableField<>();
    private Activity activity;
    private float money;

    public TotalRedPacket(Activity activity) {
        super(activity);
        this.activity = activity;
        // money is read only here, so an instance never reflects later changes; the dialog
        // reopened after a reward is what shows the new amount.
        money = TaskUtils.getMoney(activity);
        text.set(money2text());
        String format = String.format(StringUtils.getText(""), new DecimalFormat("##.##").format(money));
        SpannableString spannableString = new SpannableString(format);
        int first = format.lastIndexOf("") + 1;
        int last = format.lastIndexOf("");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("")), first, last, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        this.spannableString.set(spannableString);
    }

    /**
     * Returns the increment for the current total, smaller as it nears 100: 90 gives 1, 95 gives
     * 0.5, 98 gives 0.1 and 99 gives 0.01, while from 99.59 on nothing is added. money2text uses
     * the same boundaries, so change both together.
     */
    private float money2money() {
        if (money < 94.1f) {
            return 1f;
        } else if (money < 97.6f) {
            return 0.5f;
        } else if (money < 98.1) {
            return 0.1f;
        } else if (money < 99.59f) {
            return 0.01f;
        }
        return 0.0f;
    }

    private String money2text() {
        if (money < 94.1f) {
            return StringUtils.getText("");
        } else if (money < 97.6f) {
            return StringUtils.getText("");
        } else if (money < 98.1) {
            return StringUtils.getText("");
        } else if (money < 99.59f) {
            return StringUtils.getText("");
        }
        return StringUtils.getText("");
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(BR.dialog, this);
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
    public int layout() {
        return com.example.task.R.layout.task_dialog_total_red_packet;
    }

    @Override
    public void onClick(int which) {
        // Index 0 skips the ad and opens Detainment; any other index plays the ad, and a missing
        // loader just leaves the dialog closed.
        dismiss();
        if (which == 0) {
            new Detainment(activity).show();
            return;
        }

        AdLoader loadAd = Manager.getInstance().getLoadAd();
        if (loadAd == null) {
            return;
        }
        loadAd.load(new AdLoadListener2() {
            @Override
            public void onSuccess(AdSlot adSlot) {
                if (adSlot == null) {
                    return;
                }
                adSlot.show(null, new RewardAdListener() {

                    // Set by onReward and read in onClose, once per ad shown; closing without a
                    // reward finishes the activity and adds nothing.
                    private boolean reward = false;

                    @Override
                    public void onClose() {
                        RewardAdListener.super.onClose();
                        if (!reward) {
                            activity.finish();
                            return;
                        }
                        TaskUtils.addMoney(activity, money2money());
                        // A new dialog is created instead of updating this one, because money and
                        // both texts are fixed at construction.
                        new TotalRedPacket(activity).show();
                    }

                    @Override
                    public void onReward(float ecpm) {
                        reward = true;
                    }
                });
            }
        }, 25, null, activity);
    }

    @Override
    public void showed() {
        super.showed();
    }
}
