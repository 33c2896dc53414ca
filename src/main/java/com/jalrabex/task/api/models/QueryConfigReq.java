package com.jalrabex.task.api.models;

import com.example.task.Manager;

/**
 * Asks for a task profile: the task config when profileKey is null, "task_list" for the gold list.
 */
public class QueryConfigReq {
    public String profileKey;
    public String appCode = Manager.getInstance().getAppCode();
}
