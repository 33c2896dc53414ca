/*
 * Each constant carries the lowercase key string that callers put in QueryConfigModel.profileKey;
 * getValue returns it.
 */
package com.zaldelix.clean.model;

/**
 * Keys of the remote profiles.
 */
public enum ProfileKey {
    PAY("pay"),
    USER_CENTER("user_center");

    private final String value;

    ProfileKey(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
