/*
 * A full-screen dialog with the same highlighted-100 message as Congratulation. A click with data
 * 0 finishes the host activity. Any other click loads an ad through Manager's AdLoader with
 * argument 24. If that ad reports a reward before it closes, the amount from money2money is added
 * and TotalRedPacket opens; if it closes without a reward, the activity finishes.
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
import com.jalrabex.task.utils.TaskUtils;
import com.jalrabex.task.utils.StringUtils;
import com.tortazo.databinding.BindData;

import app.ads.AdLoadListener2;
import app.ads.AdLoader;
import app.ads.AdSlot;
import app.ads.RewardAdListener;

public class Detainment extends BaseDialog implements BindData.OnClickListener {
    public ObservableField<SpannableString> spannableString = new ObservableField<>();
    private Activity activity;

    public Detainment(Activity activity) {
        super(activity);
        this.activity = activity;
        String s = String.format(StringUtils.getFormatString(""), 100);
        SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("")), s.lastIndexOf("100"), s.lastIndexOf(""), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        this.spannableString.set(spannableString);
    }

    @Override
    public int height() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Override
    public int width() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(BR.dialog, this);
    }

    @Override
    public int layout() {
        return ResourceIds.ColorIds.colorRes19;
    }

    @Override
    public void onClick(int data) {
        // The dialog is dismissed before any branch, so it is already gone even when no loader or
        // ad arrives.
        dismiss();
        if (data == 0) {
            activity.finish();
            return;
        }

        AdLoader loader = Manager.getInstance().getLoadAd();
        // A null loader, like a null ad below, ends the flow quietly: the dialog is closed and the
        // activity stays open.
        if (loader == null) {
            return;
        }
        loader.load(new AdLoadListener2() {
            @Override
            public void onSuccess(AdSlot ad) {
                if (ad == null) {
                    return;
                }
                ad.show(null, new RewardAdListener() {
                    // Each ad show gets its own flag. Only an onReward that arrives before onClose
                    // counts toward the payout.
                    private boolean reward = false;

                    @Override
                    public void onClose() {
                        RewardAdListener.super.onClose();
                        if (!reward) {
                            activity.finish();
                            return;
                        }
                        // The amount is computed when the ad closes, from the money stored at that
                        // moment.
                        TaskUtils.addMoney(activity, money2money());
                        new TotalRedPacket(activity).show();
                    }

                    @Override
                    public void onReward(float coin) {
                        reward = true;
                    }
                });
            }
        }, 24, null, activity);
    }

    // Reward amount shrinks as the current money grows
    private float money2money() {
        // Tiers: below 94.1 pays 1, below 97.6 pays 0.5, below 98.1 pays 0.1, and below 99.59 pays
        // 0.01. For example, 96.0 pays 0.5 and 99.0 pays 0.01, while 99.6 or more pays 0, so the
        // add changes nothing.
        float money = TaskUtils.getMoney(getContext());
        if (money < 94.1f)
            return 1f;
        if (money < 97.6f)
            return 0.5f;
        // 98.1 is a double literal, so this comparison widens money to double, unlike the float
        // bounds on the other lines.
        if (money < 98.1)
            return 0.1f;
        if (money < 99.59f)
            return 0.01f;
        return 0;
    }
}
