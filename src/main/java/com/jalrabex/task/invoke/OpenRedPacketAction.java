/*
 * Starts the OpenRedPacket activity from the activity given at construction each time execute is
 * called; the arguments are not used.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;
import android.content.Intent;

import com.jalrabex.task.ui.activities.OpenRedPacket;

public class OpenRedPacketAction implements Invoker {
    private Activity activity;

    public OpenRedPacketAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(String... values) {
        activity.startActivity(new Intent(activity, OpenRedPacket.class));
    }
}
