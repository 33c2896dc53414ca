package com.tortazo.model;

/**
 * A signed-in user; code is the one-time code that the sign-in service handed out.
 */
public class User {
    public String code;
}
