package app.config;

import app.analytics.AnalyticsTracker;

/**
 * The session state of the signed-in device: attribution, membership and ids. Values that
 * AppSettings stores are read from and written to it.
 */
public class LoginSession {

    /**
     * Set by the attribution result: true for an organic install.
     */
    private static boolean natural = false;

    public static void ascribe(boolean organic) {
        natural = organic;
    }

    public static boolean isNatural() {
        return natural;
    }

    public static boolean isFirstLaunch() {
        return AnalyticsTracker.getInstance().isFirstLaunch();
    }

    public static boolean isNewUser() {
        return AppSettings.getInstance().isFirstDay();
    }

    /**
     * Keeps the device id that attribution resolved, when there is one.
     */
    public static void onTrackingResult(String deviceId) {
        if (deviceId != null && !deviceId.isEmpty()) {
            AppSettings.getInstance().setOaid(deviceId);
        }
    }

    public static void setMember(boolean member) {
        AppSettings.getInstance().setVip(member);
    }

    /**
     * A member's session counts as logged in.
     */
    public static boolean isLogin() {
        return AppSettings.getInstance().isVip();
    }

    /**
     * A restored purchase makes the device a member again.
     */
    public static void setRecovered(boolean recovered) {
        if (recovered) {
            setMember(true);
        }
    }

    public static String getDeviceId() {
        return AppSettings.getInstance().getOaid();
    }

    /**
     * The user id the backend handed out, as the task module's account id.
     */
    public static long getAppId() {
        return AppSettings.getInstance().getUserId();
    }

    /**
     * The device id the task module sends with its requests.
     */
    public static String getChannelCode() {
        return getDeviceId();
    }
}
