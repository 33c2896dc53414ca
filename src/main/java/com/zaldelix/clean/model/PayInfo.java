package com.zaldelix.clean.model;

/**
 * A created order: its id and the pay form that the pay channel opens.
 */
public class PayInfo {
    public long payOrderId;
    public String info;
}
