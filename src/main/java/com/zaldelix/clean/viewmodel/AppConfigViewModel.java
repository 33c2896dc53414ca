/*
 * Builds a description of the device and install, sends it to the backend to fetch the app
 * configuration, and publishes the result through LiveData. loadConfig runs the blocking request
 * on an IO thread. It then hands the result to postConfig on the main thread, which records member
 * status and user id in shared settings before observers see the config. A failed request still
 * yields a default config, so observers get a value whenever the stream reaches postConfig.
 */
package com.zaldelix.clean.viewmodel;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.model.AppConfig;
import com.zaldelix.clean.model.AppInit;
import com.zaldelix.trackingio.ChannelTracker;
import com.tortazo.utils.PackageUtil;
import com.tortazo.utils.PhoneUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;

import app.analytics.AnalyticsTracker;

import app.config.LoginSession;
import app.config.AppSettings;

public class AppConfigViewModel extends UserCenterViewModel {
    /**
     * Written only by postConfig on the main thread and exposed read-only through getConfig.
     */
    private MutableLiveData<AppConfig> configLiveData = new MutableLiveData<>();


    public AppConfigViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Runs on the main thread because loadConfig observes there, so setValue is allowed. Member
     * flag and user id are stored before observers receive the config; the default config of a
     * failed request has no user id and keeps the stored one.
     */
    private void postConfig(AppConfig config) throws Throwable {
        LoginSession.setMember("1".equals(config.isMember));
        if (config.userId != 0) AppSettings.getInstance().setUserId(config.userId);
        if (LoginSession.isLogin()) {
            AppSettings.getInstance().hideGuide();
        }
        configLiveData.setValue(config);

    }

    /**
     * This call blocks, so it must run off the main thread, as loadConfig arranges. An IOException
     * is logged and reported as a getAppConfig analytics event carrying its message. A null body
     * falls back to an empty AppConfig, and any other exception reaches the error handler in
     * loadConfig.
     */
    private AppConfig fetchAppConfig(Integer val) throws Throwable {
        AppInit appInit = new AppInit();
        appInit.androidId = PhoneUtil.getAndroidID(getApplication());
        appInit.appCode = "039";
        appInit.appVersions = PackageUtil.versionName(getApplication());
        appInit.deviceBrand = Build.MANUFACTURER + " " + Build.MODEL;
        appInit.deviceId = AppSettings.getInstance().getOaid();
        appInit.headImg = "";
        appInit.imei = PhoneUtil.getIMEI(getApplication());
        appInit.isMember = "";
        appInit.name = "";
        appInit.oaId = AppSettings.getInstance().getOaid();
        appInit.groupType = AppSettings.getInstance().getGroup();
        appInit.putChannel = ChannelTracker.getInstance().getChannel();
        appInit.systemVersions = PhoneUtil.getSysVersion();
        appInit.tencentPushToken = "";
        // The match ignores case, so a channel name of "Organic" also gives user type 1; any other
        // name, null included, gives 2.
        if ("organic".equalsIgnoreCase(ChannelTracker.getInstance().getChannelName())) {
            //自然用户
            appInit.userType = "1";
        } else {
            //非自然用户
            appInit.userType = "2";
        }
        AppConfig appConfig = null;
        try {
            appConfig = ((com.zaldelix.clean.Application) getApplication()).api.getAppConfig(appInit).execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            HashMap<String, Object> params = new HashMap<>();
            params.put("errMessage", e.getMessage());
            AnalyticsTracker.getInstance().trackEvent("getAppConfig", params, null);
        }
        if (appConfig == null) {
            appConfig = new AppConfig();
        }
        return appConfig;
    }

    public LiveData<AppConfig> getConfig() {
        return configLiveData;
    }

    public void loadConfig() {
        // The subscription is not kept, so each call starts an independent request, and the last
        // one to finish sets the value.
        Observable.just(1)
                .map(this::fetchAppConfig)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::postConfig, Throwable::printStackTrace);
    }


}
