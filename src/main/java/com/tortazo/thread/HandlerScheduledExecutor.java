/*
 * Each task is wrapped in a Runnable that reposts itself and is kept in a map under the original
 * task, so remove and shutdown can find and cancel the pending post. The three public methods are
 * synchronized on the executor, while the wrappers run on the handler's thread.
 */
package com.tortazo.thread;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks at a fixed rate on a handler's thread until they are removed or the executor is
 * shut down.
 */
public class HandlerScheduledExecutor {
    private final android.os.Handler handler;
    private final Map<Runnable, Runnable> scheduled = new HashMap<>();
    private boolean shutdown;

    public HandlerScheduledExecutor(android.os.Handler handler) {
        this.handler = handler;
    }

    public synchronized void scheduleAtFixedRate(Runnable task, long initialDelay, long period, TimeUnit unit) {
        if (shutdown) return;
        // Scheduling the same task again replaces its earlier schedule instead of running it
        // twice.
        remove(task);
        long periodMillis = unit.toMillis(period);
        Runnable repeating = new Runnable() {
            long next = SystemClock.uptimeMillis() + unit.toMillis(initialDelay);

            @Override
            public void run() {
                task.run();
                // The next time is advanced from the planned time, not from the current time, so
                // the rate does not drift. Example: a start at 1000 ms with period 500 targets
                // 1500 and 2000 even when a run is late.
                next += periodMillis;
                handler.postAtTime(this, next);
            }
        };
        scheduled.put(task, repeating);
        handler.postDelayed(repeating, unit.toMillis(initialDelay));
    }

    public synchronized void remove(Runnable task) {
        Runnable repeating = scheduled.remove(task);
        if (repeating != null) handler.removeCallbacks(repeating);
    }

    public synchronized void shutdown() {
        shutdown = true;
        for (Runnable repeating : scheduled.values()) {
            handler.removeCallbacks(repeating);
        }
        scheduled.clear();
    }
}
