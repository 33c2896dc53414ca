/*
 * Request body for RecoverVipViewModel.recover: the app code and device id.
 */
package com.zaldelix.clean.model;

public class RecoverVipReq {
    public String appCode;
    public String deviceId;
}
