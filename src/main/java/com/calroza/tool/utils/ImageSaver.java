package com.calroza.tool.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.tortazo.utils.IoUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Stores image files into the gallery: each one is copied unchanged into the public Pictures
 * folder as a JPEG, under a name no other file there has, and entered into the media store.
 */
public class ImageSaver {
    private static final ImageSaver instance = new ImageSaver();

    public static ImageSaver getInstance() {
        return instance;
    }

    @SuppressWarnings("deprecation")
    public Uri save(File file, Context context) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = new File(dir, file.getName() + ".jpg");
        for (int n = 1; image.exists(); n++) {
            image = new File(dir, file.getName() + "_" + n + ".jpg");
        }
        if (!dir.isDirectory() && !dir.mkdirs() || !IoUtil.stream2file(new FileInputStream(file), image)) {
            throw new IOException("cannot copy " + file + " to " + image);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, image.getPath());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, image.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
