package com.tortazo.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtil {
    /**
     * The app's version name from its manifest, or "" when it cannot be read.
     */
    public static String versionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
