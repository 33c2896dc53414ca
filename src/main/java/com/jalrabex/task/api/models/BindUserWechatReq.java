/*
 * Request body for binding a WeChat authorisation code to a user and device.
 */
package com.jalrabex.task.api.models;

public class BindUserWechatReq {
    public long userId;
    public String deviceId;
    public String code;
    public String appCode;

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
