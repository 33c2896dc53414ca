/*
 * Response body that RecoverVipViewModel posts to its observers; a failed request posts null
 * instead.
 */
package com.zaldelix.clean.model;

public class RecoverVipRes {
    public boolean recoverStatus;
}
