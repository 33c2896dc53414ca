package com.zaldelix.clean.appjunk;

/**
 * A file that cleaning may delete, with its size in bytes.
 */
public class JunkItem {
    public String path;
    public long size;

    public JunkItem(String path, long size) {
        this.path = path;
        this.size = size;
    }

    public long getSize() {
        return size;
    }
}
