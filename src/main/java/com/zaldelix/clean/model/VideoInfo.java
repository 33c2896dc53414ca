package com.zaldelix.clean.model;

import android.graphics.Bitmap;

/**
 * A large video found by the video clean-up: its file, size, frame, duration text and selection.
 */
public class VideoInfo {
    public String tag;
    public long size;
    public String path;
    public long lastModified;
    public boolean isVideo;
    public Bitmap bitmap;
    public String time;
    public boolean checked;
}
