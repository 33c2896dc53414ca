/*
 * Compile-time constants for the analytics build type, environment, debug switch, receiver
 * address, app key and package name, shared by the whole analytics package.
 */
package app.analytics;

public final class AnalyticsConfig {
    public static final String buildType = "release";
    public static final String environment = "test";
    public static final boolean debugEnabled = false;
    public static final String serverUrl = "https://global-receiver-ta.thinkingdata.cn";

    public static final String appKey = "YOUR_UMENG_APP_KEY";

    public static final String packageName = "com.zaldelix.thinkinganalytics";
}
