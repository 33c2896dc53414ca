package com.zaldelix.clean.model;

/**
 * The device and install facts sent when the app asks for its config.
 */
public class AppInit {
    public String androidId;
    public String appCode;
    public String appVersions;
    public String deviceBrand;
    public String deviceId;
    public String headImg;
    public String imei;
    public String isMember;
    public String name;
    public String oaId;
    public String groupType;
    public String putChannel;
    public String systemVersions;
    public String tencentPushToken;
    public String userType;
}
