/*
 * Routes the change link to one of three dialogs: the withdrawal with its success dialog, the
 * WeChat binding, or the video hint.
 */
package com.jalrabex.task.ui.activities;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.jalrabex.task.ui.dialogs.BindWechatDialog;
import com.jalrabex.task.ui.dialogs.ChangeSuccessDialog;
import com.jalrabex.task.ui.dialogs.HintWatchVideoAd;
import com.jalrabex.task.utils.TaskUtils;

/**
 * The withdrawal, opened by activity://&lt;pkg&gt;/change?change=..: change=true withdraws at
 * once; otherwise WeChat is bound first, then a video is watched.
 */
public class ChangeActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        // Only the exact text true counts, so a missing link, a missing change parameter or TRUE
        // falls through to the WeChat check.
        if (data != null && "true".equals(data.getQueryParameter("change")))
            delChange();
        else if (!TaskUtils.isBindWechat(this))
            new BindWechatDialog(this).show();
        else
            new HintWatchVideoAd(this).show();
    }

    /**
     * Records the withdrawal through TaskUtils, then shows the success dialog on this screen.
     */
    public void delChange() {
        TaskUtils.setWithdraw(this);
        new ChangeSuccessDialog(this).show();
    }
}
