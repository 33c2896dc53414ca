/*
 * Request body with a single value: the user id, as an int.
 */
package com.zaldelix.clean.model;

public class CancelReq {
    public int userId;
}
