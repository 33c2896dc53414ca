// Stand-in for the cloud image compression service (com.zaldelix.cos), which no registry here
// serves: it compresses the file on this device at the asked JPEG quality, as the service does on
// its side, and hands back the URL of the result (a file URL), which the app then reads.
package com.zaldelix.cos;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CosUtil {
    /**
     * The URL of the image compressed at quality (0 to 100), or null when the file is no image
     * or the result cannot be written.
     */
    public static String getCompressedUrl(Context context, File file, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            return null;
        }
        try {
            File out = File.createTempFile("cos", ".jpg", context.getCacheDir());
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            }
            return out.toURI().toString();
        } catch (IOException e) {
            return null;
        }
    }
}
