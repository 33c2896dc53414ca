package com.jalrabex.task.api.models;

/**
 * The gold just added and the user's gold after it.
 */
public class AddGoldResult {
    public int gold;
    public long myGold;
}
