/*
 * The constructor calls scan, which runs the static scanFiles on the io pool and posts the map.
 * scanFiles walks each folder in WEIXIN_DIRS depth-first and groups every file by its extension.
 * Other classes can call scanFiles directly to get the result synchronously on their own thread.
 */
package com.zaldelix.clean.viewmodel;

import android.app.Application;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.appjunk.JunkItem;
import com.tortazo.thread.PoolManager;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.config.LoginSession;

/**
 * Scans the WeChat folders on shared storage once it is made, and hands out the files by
 * category: "图片", "视频" and "其他".
 */
public class ScanViewModel extends AndroidViewModel {
    /**
     * Both paths are relative to shared storage; a folder that is missing adds nothing to the
     * result.
     */
    private static final String[] WEIXIN_DIRS = {"Android/data/com.tencent.mm/MicroMsg", "tencent/MicroMsg"};

    private final MutableLiveData<Map<String, List<JunkItem>>> scanResult = new MutableLiveData<>();

    public ScanViewModel(@NonNull Application application) {
        super(application);
        scan();
    }

    /**
     * Scans the files again on the io thread; the result follows.
     */
    public void scan() {
        // postValue is used because this runs off the main thread. If two scans finish close
        // together, observers may receive only the last map.
        PoolManager.io(() -> scanResult.postValue(scanFiles()));
    }

    public boolean isLoggedIn() {
        return LoginSession.isLogin();
    }

    public LiveData<Map<String, List<JunkItem>>> getScanResult() {
        return scanResult;
    }

    /**
     * The WeChat files now on the device, by category. Runs on the calling thread.
     */
    public static Map<String, List<JunkItem>> scanFiles() {
        // LinkedHashMap keeps the categories in the order their first file was found. For example,
        // if the first file is a.txt, "其他" comes first.
        Map<String, List<JunkItem>> result = new LinkedHashMap<>();
        for (String dir : WEIXIN_DIRS) {
            collect(new File(Environment.getExternalStorageDirectory(), dir), result);
        }
        return result;
    }

    private static void collect(File file, Map<String, List<JunkItem>> result) {
        File[] children = file.listFiles();
        if (children == null) {
            // A missing or unreadable path gives null children and is not a file, so it is
            // skipped.
            if (!file.isFile()) return;
            // Lower-casing first lets IMG.JPG match the jpg pattern.
            String key = category(file.getName().toLowerCase(Locale.US));
            List<JunkItem> list = result.get(key);
            if (list == null) {
                list = new ArrayList<>();
                result.put(key, list);
            }
            list.add(new JunkItem(file.getPath(), file.length()));
            return;
        }
        for (File child : children) collect(child, result);
    }

    private static String category(String name) {
        // matches compares against the whole name, so a.jpg.tmp ends in tmp and falls to "其他".
        if (name.matches(".*\\.(jpg|jpeg|png|gif|webp)$")) return "图片";
        if (name.matches(".*\\.(mp4|3gp|mov|avi|mkv)$")) return "视频";
        return "其他";
    }
}
