/*
 * Starts a screen via an implicit intent whose URI is built from the host activity's package name;
 * execute ignores its parameters.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ChangePageOpener implements Invoker{

    private Activity activity;
    public ChangePageOpener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(String... params) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(String.format("activity://%s/change?change=false", activity.getPackageName())));
        activity.startActivity(intent);
    }
}
