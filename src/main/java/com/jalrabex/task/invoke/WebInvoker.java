/*
 * Opens the Web activity with a url from the first param and an optional title from the second.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;

import com.jalrabex.task.ui.activities.Web;

public class WebInvoker implements Invoker {

    private Activity activity;

    public WebInvoker(Activity activity){
        this.activity=activity;
    }

    @Override
    public void execute(String... params) {
        // With null or empty params, no activity starts.
        if (params != null && params.length>=1){
            String url = params[0];
            // A missing second param becomes an empty title.
            String title = params.length > 1 ? params[1] : "";
            activity.startActivity(Web.startWebIntent(activity,url,title));
        }
    }
}
