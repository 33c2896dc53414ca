package com.zaldelix.clean.model;

/**
 * One entry of assets/guide.json: a junk kind and its size in MB.
 */
public class GuideModel {
    public String name;
    public int size;
}
