/*
 * Stand-in for the analytics SDK's setup (com.umeng.commonsdk.UMConfigure): no analytics server;
 * it keeps the app key and channel for MobclickAgent, which writes what it records to the log.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
        if (logEnabled) Log.d("UMConfigure", "preInit " + appKey + " " + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (logEnabled) Log.d("UMConfigure", "init " + appKey + " " + channel + " " + deviceType);
    }
}
