package com.tortazo.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AndroidFileUtil {

    /**
     * The app's external cache folder, or its internal one when there is no external storage.
     */
    public static File getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * The videos that the media store lists, newest first.
     */
    @SuppressWarnings("deprecation")
    public static List<ImageInfo> fetchVideoInfoList(Context context) {
        List<ImageInfo> list = new ArrayList<>();
        String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.BUCKET_DISPLAY_NAME};
        try (Cursor c = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                ImageInfo info = new ImageInfo();
                info.path = c.getString(0);
                info.size = c.getLong(1);
                info.lastModified = c.getLong(2) * 1000;
                info.tag = c.getString(3);
                info.isVideo = true;
                list.add(info);
            }
        }
        return list;
    }

    /**
     * A media file: its path, size in bytes, modification time in ms, folder name as tag.
     */
    public static class ImageInfo {
        public String path;
        public long size;
        public long lastModified;
        public String tag;
        public boolean isVideo;
    }
}
