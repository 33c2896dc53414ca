/*
 * Shows a full-screen red-packet dialog whose text is built once in the constructor and handed to
 * the layout through the bound spannableString field. Once shown, a main-thread countdown runs,
 * and when it expires it takes the same path as button 1. Button 0 opens Detainment. Button 1
 * loads a reward ad, and when the ad closes it either finishes the activity or opens
 * TotalRedPacket, depending on whether a reward arrived. Dismissing clears every pending handler
 * message, which is what stops the countdown.
 */
package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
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

public class GrabRedPacket extends BaseDialog implements BindData.OnClickListener {
    private Activity activity;

    public GrabRedPacket(Activity activity) {
        super(activity);
        this.activity = activity;
        String text = StringUtils.getText("");
        // The second argument is the gap left to 100: with getMoney returning 12.5 it is 87.5.
        String value = String.format(text, 100, 100F - TaskUtils.getMoney(this.activity));
        SpannableString redPackText = new SpannableString(value);
        // Colours the last "100" in the formatted text, three characters long.
        redPackText.setSpan(new ForegroundColorSpan(Color.parseColor("")), value.lastIndexOf("100"), value.lastIndexOf("100") + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        redPackText.setSpan(new ForegroundColorSpan(Color.parseColor("")), value.lastIndexOf("") + 1, value.lastIndexOf(""), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.set(redPackText);
    }

    /**
     * showed() posts the runnable, so it runs at once and then every second. The count goes 3 to
     * 2, 1 and 0, re-posting each time. The fourth run, about three seconds in, reaches -1 and
     * calls onClick(1).
     */
    private int countDown = 3;
    private Handler handler = new Handler(Looper.getMainLooper());
    // Ticks once a second and confirms automatically when the countdown runs out
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            countDown -= 1;
            if (countDown >= 0) handler.postDelayed(this, 1000L);
            else onClick(1);
        }
    };

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(BR.dialog, this);
    }

    @Override
    public int layout() {
        return ResourceIds.ColorIds.colorRes04;
    }

    public ObservableField<SpannableString> spannableString = new ObservableField<>();

    @Override
    public void dismiss() {
        super.dismiss();
        // Without this the countdown could still fire onClick(1) after a button click, because
        // onClick dismisses first and relies on this to stop the ticks.
        handler.removeCallbacksAndMessages(null);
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
        if (id == 0) new Detainment(activity).show();
        else {
            AdLoader adLoader = Manager.getInstance().getLoadAd();
            // With no loader the dialog is already gone and nothing else happens.
            if (adLoader == null) return;
            adLoader.load(new AdLoadListener2() {
                @Override
                public void onSuccess(AdSlot adSlot) {
                    if (adSlot == null) return;
                    adSlot.show(null, new RewardAdListener() {
                        private boolean reward = false;

                        @Override
                        public void onClose() {
                            RewardAdListener.super.onClose();
                            // reward only turns true in onReward, so closing the ad before then
                            // finishes the host activity.
                            if (!reward) activity.finish();
                            else new TotalRedPacket(activity).show();
                        }

                        @Override
                        public void onReward(float ecpm) {
                            reward = true;
                        }
                    });
                }
            }, 24, null, activity);
        }
    }

    @Override
    public void showed() {
        super.showed();
        handler.post(countDownRunnable);
    }
}
