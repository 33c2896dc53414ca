/*
 * Finishes the activity given at construction when executed; any params are ignored.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;

public class FinishActivityInvoker implements Invoker{

    private Activity activity;
    public FinishActivityInvoker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(String... params) {
        activity.finish();
    }
}
