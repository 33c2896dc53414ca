/*
 * Starts LuckRedPacketActivity through an explicit intent from the activity given at construction.
 * Any params are ignored.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;
import android.content.Intent;

import com.jalrabex.task.ui.activities.LuckRedPacketActivity;

public class LuckRedPacketInvoker implements Invoker {

    private Activity activity;

    public LuckRedPacketInvoker(Activity activity){
        this.activity=activity;
    }

    @Override
    public void execute(String... params) {
        activity.startActivity(new Intent(activity, LuckRedPacketActivity.class));
    }

}
