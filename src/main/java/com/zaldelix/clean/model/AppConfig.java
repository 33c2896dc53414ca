package com.zaldelix.clean.model;

/**
 * The backend's answer to AppInit: the user id of this device and whether it is a member ("1").
 */
public class AppConfig extends Config {
    public int userId;
    public String isMember;
}
