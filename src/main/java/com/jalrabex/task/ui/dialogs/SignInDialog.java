/*
 * Presents the daily sign-in dialog. bindModel fills the today, total and sign-in count fields
 * from the cached Config. The buttons either move on without an ad, or play a rewarded ad and
 * report the reward to the server. show() also logs an analytics event and fills the layout's
 * adContainer with a sized ad. The ad failure paths in onClick finish the shared activity.
 */
package com.jalrabex.task.ui.dialogs;

import android.app.Activity;
import android.content.res.Resources;
import android.util.Size;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;

import com.example.task.BR;
import com.example.task.Manager;
import com.example.task.ResourceIds;
import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.api.models.AddGold;
import com.jalrabex.task.api.models.AddGoldResult;
import com.jalrabex.task.api.models.Config;
import com.jalrabex.task.ui.activities.FistActivity;
import com.jalrabex.task.utils.TaskUtils;
import com.tortazo.databinding.BindData;
import com.tortazo.dp.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.ads.AdLoadListener2;
import app.ads.AdLoader;
import app.ads.AdSlot;
import app.ads.RewardAdListener;

public class SignInDialog extends BaseDialog implements BindData.OnClickListener {

    /**
     * 今日获得的金币
     */
    public ObservableField<String> goldNum = new ObservableField<>("0");

    /**
     * 累计获取金币
     */
    public ObservableField<String> allGoldNum = new ObservableField<>("0=0.0元");

    /**
     * 累计签到
     */
    public ObservableField<String> signNum = new ObservableField<>("0");

    private Activity activity;


    public SignInDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // The source "2" is stored at construction, before any click, so the getSource call made
        // when a reward is reported always runs after it.
        TaskUtils.saveSource("2", getContext());
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(BR.dialog, this);

        Config config = TaskUtils.getConfig();
        // When no Config is cached, the fields keep their initial "0" and "0=0.0元" texts.
        if (config != null) {
            double gold = config.gold;
            // Converts gold to money rounded to two decimals: with gold 12345 and a rate of 10000,
            // 1.2345 becomes 123.45, rounds to 123 and gives 1.23, shown as "12345=1.23元".
            double money = Math.round(gold / TaskUtils.getGoldRate() * 100) / 100.0;
            String text = String.format("%.0f=%.2f元", gold, money);
            allGoldNum.set(text);
            signNum.set(String.valueOf(config.signNum));
            goldNum.set(String.valueOf(TaskUtils.getTodayGold()));
        }
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public boolean backClose() {
        return false;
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
        return com.example.task.R.layout.task_dialog_sign_in;
    }

    @Override
    public void onClick(int which) {
        // The dialog is dismissed before any branch, so it is closed even when the ad later fails.
        // Index 0 skips the ad, 1 and 2 play one, and any other index only closes the dialog.
        dismiss();
        if (which == 0) {

            //如果是第一个页面直接打开金币弹窗
            if (activity instanceof FistActivity fistActivity) {
                DoubleGlobModeDialog doubleGlobModeDialog = new DoubleGlobModeDialog(fistActivity);
                doubleGlobModeDialog.show();
            } else {
                activity.finish();
            }
        } else if (which == 1 || which == 2) {
            AdLoader loadAd = Manager.getInstance().getLoadAd();
            // Without an ad loader the activity is finished, as on each ad error below.
            if (loadAd == null) {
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
                            // Closing the ad opens ShowGetGlobDialog whether or not onReward
                            // fired.
                            ShowGetGlobDialog showGetGlobDialog = new ShowGetGlobDialog(activity);
                            showGetGlobDialog.show();
                        }

                        @Override
                        public void onError(String message) {
                            activity.finish();
                        }

                        @Override
                        public void onReward(float ecpm) {
                            RewardAdListener.super.onReward(ecpm);
                            // The gold report is handed to Manager.runIo as a task rather than run
                            // in this callback; isDouble is "0" for this single, undoubled reward.
                            Manager.getInstance().runIo(() -> {
                                AddGold addGold = new AddGold();
                                addGold.appCode = Manager.getInstance().getAppCode();
                                addGold.source = TaskUtils.getSource(activity);
                                addGold.ecpm = ecpm;
                                addGold.deviceId = Manager.getInstance().getDeviceId();
                                addGold.isDouble = "0";
                                addGold.setUserId(Manager.getInstance().getUuid());
                                try {
                                    AddGoldResult data = ApiService.INSTANCE.addGold(addGold).execute().body();
                                    // A null body leaves the stored gold values unchanged; an
                                    // IOException is only printed.
                                    if (data == null) {
                                        return;
                                    }
                                    // The server's values for this reward and for the running
                                    // balance replace the stored ones.
                                    TaskUtils.setRewardGold(data.gold);
                                    TaskUtils.setMyGold(data.myGold);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    });
                }
            }, 5, null, activity);
        }
    }

    @Override
    public void show() {
        super.show();
        Map<String, String> map = new HashMap<>();
        // The pop-up name is sent under iaa_pop_name with the iaa_pop_show event each time the
        // dialog is shown.
        map.put("iaa_pop_name", "签到");
        Manager.getInstance().post("iaa_pop_show", map);

        AdLoader loadAd = Manager.getInstance().getLoadAd();
        // Unlike onClick, a missing loader here just leaves the dialog up without the embedded ad.
        if (loadAd == null) {
            return;
        }
        // The ad is requested at the pixel sizes of dp_306 by dp_275 and placed in the adContainer
        // view found from the binding root.
        Size size = new Size(activity.getResources().getDimensionPixelSize(R.dimen.dp_306), activity.getResources().getDimensionPixelSize(R.dimen.dp_275));
        loadAd.load(new AdLoadListener2() {
            @Override
            public void onSuccess(AdSlot adSlot) {
                adSlot.show((ViewGroup) getDataBinding().getBinding().getRoot().findViewById(com.example.task.R.id.adContainer), new RewardAdListener() {
                });
            }
        }, 15, size, activity);
    }
}
