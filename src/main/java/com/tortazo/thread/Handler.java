package com.tortazo.thread;

import android.os.Looper;

/**
 * A handler on the main thread.
 */
public class Handler extends android.os.Handler {
    public Handler() {
        super(Looper.getMainLooper());
    }
}
