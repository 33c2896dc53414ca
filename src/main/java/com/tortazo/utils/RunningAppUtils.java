/*
 * Collects the package names of running app processes from the ActivityManager and wraps each in a
 * RunningAppInfo holder. One process can list several packages, and one package can appear in
 * several processes. Names are therefore gathered in a set first and then copied into the result
 * list.
 */
package com.tortazo.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RunningAppUtils {
    /**
     * The packages of the running processes that the system lets this app see, each once.
     */
    public static List<RunningAppInfo> getRunningApp(Context context) {
        // LinkedHashSet drops repeats and keeps first-seen order: processes listing [a, b] and [b,
        // c] give a, b, c.
        Set<String> packages = new LinkedHashSet<>();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pkgList == null) continue;
                for (String pkg : process.pkgList) packages.add(pkg);
            }
        }
        List<RunningAppInfo> apps = new ArrayList<>();
        for (String pkg : packages) apps.add(new RunningAppInfo(pkg));
        return apps;
    }

    public static class RunningAppInfo {
        private final String packageName;

        public RunningAppInfo(String packageName) {
            this.packageName = packageName;
        }

        public String getPackageName() {
            return packageName;
        }
    }
}
