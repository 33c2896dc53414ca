/*
 * Opens DialogActivity hosting the Congratulation dialog, launched from the activity given at
 * construction. Any params are ignored.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;

import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.dialogs.Congratulation;

public class CongratulationInvoker implements Invoker {

    private Activity activity;

    public CongratulationInvoker(Activity activity){
        this.activity=activity;
    }

    @Override
    public void execute(String... params) {
        activity.startActivity(DialogActivity.startIntent(activity, Congratulation.class));
    }
}
