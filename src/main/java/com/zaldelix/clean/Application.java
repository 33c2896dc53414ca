package com.zaldelix.clean;

import android.os.Handler;
import android.os.Looper;

import com.zaldelix.ad.AdManager;
import com.zaldelix.camera.task.TaskHelper;
import com.zaldelix.clean.api.PayApi;
import com.zaldelix.clean.ui.activities.WebUrls;
import com.zaldelix.trackingio.ChannelTracker;

import app.config.AppSettings;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Application extends android.app.Application {

    public PayApi api;

    public AdManager adManager;

    /**
     * Cleaning asks the user to confirm before files are deleted.
     */
    public static boolean shouldConfirmClean() {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppSettings.getInstance().loadSettings(this);
        // The channel of an earlier launch, before the SDKs read it
        ChannelTracker.getInstance().init(this);
        Handler main = new Handler(Looper.getMainLooper());
        api = new Retrofit.Builder()
                .baseUrl(AppSettings.apiBaseUrl(WebUrls.URL_BASE + "/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build()
                .create(PayApi.class);
        adManager = new AdManager(this);
    }

    /**
     * Starts the SDKs that wait for the privacy consent.
     */
    public void initSdk() {
        TaskHelper.initSdk(this);
    }
}
