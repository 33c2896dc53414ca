/*
 * Reads device identifiers and the OS release as text. The Android ID and IMEI getters return ""
 * instead of null, and the IMEI getter also turns any runtime exception from the telephony service
 * into "".
 */
package com.tortazo.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class PhoneUtil {
    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context context) {
        // The settings provider can return null; that becomes "", so callers never receive null.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The device's IMEI, or "" where the system does not hand it to apps.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getSysVersion() {
        return Build.VERSION.RELEASE;
    }
}
