package com.tortazo.apackage;

import android.content.Context;

public class PackageUtil {
    /**
     * The app's label.
     */
    public static String apkName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String versionName(Context context) {
        return com.tortazo.utils.PackageUtil.versionName(context);
    }
}
