package com.tortazo.apackage;

import android.content.Context;
import android.content.pm.PackageManager;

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

    /**
     * The app's version code from its manifest, or 0 when it cannot be read.
     */
    public static int versionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
