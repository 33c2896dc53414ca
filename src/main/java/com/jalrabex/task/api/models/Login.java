package com.jalrabex.task.api.models;

/**
 * The result of the WeChat sign-in: its authorisation code.
 */
public class Login {
    public String code;
}
