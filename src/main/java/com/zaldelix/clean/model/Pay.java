/*
 * The order request's four fields: user id, sku, pay channel and order entrance.
 */
package com.zaldelix.clean.model;

/**
 * An order request.
 */
public class Pay {
    public int userId;
    public String sku;
    public String payChannel;
    public String orderEntrance;
}
