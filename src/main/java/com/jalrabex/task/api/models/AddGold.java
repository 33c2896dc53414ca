package com.jalrabex.task.api.models;

/**
 * Adds the gold of a watched reward ad to a user; isDouble "1" doubles it.
 */
public class AddGold {
    public long userId;
    public String appCode;
    public String source;
    public float ecpm;
    public String deviceId;
    public String isDouble;

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
