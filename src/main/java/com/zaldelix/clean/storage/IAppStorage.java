/*
 * Builder.build ignores its context and returns an ExternalCacheStorage every time. Both
 * operations walk the package's cache folder recursively: fetchInfo adds up file lengths and
 * clearCache deletes what is inside.
 */
package com.zaldelix.clean.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Reads and clears an app's cache on shared storage (Android/data/&lt;package&gt;/cache).
 */
public interface IAppStorage {
    AppStorageInfo fetchInfo(String packageName);

    void clearCache(String packageName);

    class Builder {
        public IAppStorage build(Context context) {
            return new ExternalCacheStorage();
        }
    }

    class ExternalCacheStorage implements IAppStorage {
        private static File cacheDir(String packageName) {
            return new File(Environment.getExternalStorageDirectory(), "Android/data/" + packageName + "/cache");
        }

        private static long size(File file) {
            File[] children = file.listFiles();
            // listFiles gives null for a plain file or an unreadable or missing path, so a file
            // counts its length and anything else counts 0.
            if (children == null) return file.isFile() ? file.length() : 0;
            long total = 0;
            for (File child : children) total += size(child);
            return total;
        }

        private static void delete(File file) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                    // Each child is emptied before it is deleted, because File.delete fails on a
                    // non-empty folder. The cache folder itself is kept.
                    child.delete();
                }
            }
        }

        @Override
        public AppStorageInfo fetchInfo(String packageName) {
            File dir = cacheDir(packageName);
            // A missing cache folder gives null rather than zero bytes, so callers must check for
            // null.
            if (!dir.isDirectory()) return null;
            AppStorageInfo info = new AppStorageInfo();
            info.cacheBytes = size(dir);
            return info;
        }

        @Override
        public void clearCache(String packageName) {
            delete(cacheDir(packageName));
        }
    }
}
