package com.jalrabex.task.api.models;

import com.example.task.Manager;

/**
 * Asks for the award state of the task module's user.
 */
public class QueryNewAwardByUser {
    public long userId = Manager.getInstance().getUuid();
    public String deviceId = Manager.getInstance().getDeviceId();
    public String appCode = Manager.getInstance().getAppCode();
}
