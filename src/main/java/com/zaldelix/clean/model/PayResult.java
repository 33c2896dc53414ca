package com.zaldelix.clean.model;

/**
 * Membership of a user: isMember "1" or "0", the end of the membership as "yyyy-MM-dd HH:mm:ss"
 * (empty when there is none), the amount paid and the sign (renewal) status.
 */
public class PayResult {
    public String isMember;
    public String invalidTime;
    public int totalFee;
    public String signStatus;
}
