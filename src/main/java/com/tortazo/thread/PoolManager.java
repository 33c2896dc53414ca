/*
 * Background tasks go to one process-wide cached pool, which creates threads as needed and reuses
 * idle ones. UI tasks are posted to a single main-looper handler, so removeUi cancels only
 * runnables posted through runUiThread that have not run yet.
 */
package com.tortazo.thread;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background work on a shared pool, and work posted to the main thread.
 */
public class PoolManager {
    private static final ExecutorService IO = Executors.newCachedThreadPool();
    private static final android.os.Handler UI = new android.os.Handler(Looper.getMainLooper());

    public static void io(Runnable runnable) {
        IO.execute(runnable);
    }

    public static void runUiThread(Runnable runnable) {
        UI.post(runnable);
    }

    public static void runUiThread(Runnable runnable, long delayMillis) {
        UI.postDelayed(runnable, delayMillis);
    }

    public static void removeUi(Runnable runnable) {
        UI.removeCallbacks(runnable);
    }
}
