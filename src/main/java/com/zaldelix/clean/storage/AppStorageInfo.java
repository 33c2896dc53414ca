package com.zaldelix.clean.storage;

/**
 * What an app keeps on the device that cleaning can free.
 */
public class AppStorageInfo {
    public long cacheBytes;
}
