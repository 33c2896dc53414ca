/*
 * Stand-in for the analytics SDK's agent (com.umeng.analytics.MobclickAgent): no analytics server.
 * Each event, profile field and sign-in it records is written to the log under the tag
 * "MobclickAgent", as "event <name> <params>", "profile <key>=<value>" and "signIn <id>".
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public enum PageMode {
        AUTO, MANUAL
    }

    public static void onProfileSignIn(String id) {
        Log.i(TAG, "signIn " + id);
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void userProfile(String key, Object value) {
        Log.i(TAG, "profile " + key + "=" + value);
    }

    public static void onEventObject(Context context, String event, Map<String, Object> params) {
        Log.i(TAG, "event " + event + " " + params);
    }
}
