/*
 * Holds fixed build settings as constants: package name, debug flag, build type, four app
 * identifiers, a WeiXin app id, a channel code and the server base address.
 */
package com.zaldelix.camera.task;

public final class AppConstants {
    public static final String packageName = "com.zaldelix.camera.task";

    public static final boolean debugEnabled = false;

    public static final String buildType = "release";

    public static final String appIdPrimary = "102576430";
    public static final String appIdSecondary = "102576432";
    public static final String appIdTertiary = "102576714";
    public static final String appIdAlternate = "102576431";

    public static final String weixinAppId = "aaaa";

    /**
     * Passed as the last argument of Manager's init in TaskHelper.initSdk.
     */
    public static final String channelCode = "039";

    public static final String serverBaseUrl = "https://box.example/api/";
}
