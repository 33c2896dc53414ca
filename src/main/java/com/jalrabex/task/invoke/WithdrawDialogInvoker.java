/*
 * Opens DialogActivity hosting the WithdrawRedPacket dialog from the activity given at
 * construction. Any params are ignored.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;

import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.dialogs.WithdrawRedPacket;

public class WithdrawDialogInvoker implements Invoker {

    private Activity activity;

    public WithdrawDialogInvoker(Activity activity){
        this.activity=activity;
    }

    @Override
    public void execute(String... params) {
        activity.startActivity(DialogActivity.startIntent(activity, WithdrawRedPacket.class));
    }
}
