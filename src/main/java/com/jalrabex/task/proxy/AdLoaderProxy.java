package com.jalrabex.task.proxy;

import android.app.Activity;
import android.util.Size;

import app.ads.AdLoadListener2;
import app.ads.AdLoader;

/**
 * The ad loader that the task module hands out: it passes each load on to the host's loader.
 */
public class AdLoaderProxy implements AdLoader {
    private final AdLoader loader;

    public AdLoaderProxy(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void load(AdLoadListener2 listener, int format, Size size, Activity activity) {
        loader.load(listener, format, size, activity);
    }
}
