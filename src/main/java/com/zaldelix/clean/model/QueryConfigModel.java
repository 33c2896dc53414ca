package com.zaldelix.clean.model;

/**
 * Asks for one remote profile by its key.
 */
public class QueryConfigModel {
    public String profileKey;
    public String appCode;
}
