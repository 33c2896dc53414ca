/*
 * Puts the task and reward screens supplied by Manager behind three static flags and sets that
 * manager up once per process. initSdk must run first: it stops for organic-channel installs,
 * moves itself to the main thread if needed, tracks the current activity, wires analytics, WeiXin,
 * ad placements and login into Manager, then fetches the version config and welfare switch on an
 * IO thread. Until those fetches succeed, features stay hidden and welfare mode stays off, so the
 * getters return null or false. Once features are shown, welfareEnabled picks either the welfare
 * getters or the main and red-packet getters, never both.
 */
package com.zaldelix.camera.task;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.task.LoginCallback;
import com.example.task.Manager;
import com.example.task.TaskListener;
import com.jalrabex.task.api.models.Login;
import com.jalrabex.task.utils.StringUtils;
import com.zaldelix.camera.task.api.ApiService;
import com.zaldelix.taskad.pangle.PangleCallback;
import com.zaldelix.trackingio.ChannelTracker;
import com.tortazo.listener.LoginListener;
import com.tortazo.login.ILogin;
import com.tortazo.model.User;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.PackageUtil;
import com.tortazo.utils.WeiXinUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.analytics.AnalyticsTracker;
import app.config.AppSettings;
import app.config.LoginSession;
import models.VersionConfig;
import models.VersionRequest;
import models.WelfareRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskHelper {
    public static final String taskAppKey = StringUtils.decode("");
    public static final String taskAppSecret = StringUtils.decode("");
    /**
     * Starts true so nothing is offered before fetchVersionConfig confirms this version; a failed
     * fetch leaves it true.
     */
    private static boolean hideFeatures = true;
    private static boolean welfareEnabled = false;
    private static Application application;
    /**
     * Most recently created or resumed activity, cleared when that activity is destroyed; loginIn
     * needs it to start a login.
     */
    private static Activity currentActivity;
    /**
     * Set when the channel is organic; it blocks every screen getter and stops initSdk before any
     * setup, so the fetches never run.
     */
    private static boolean organicUser = false;
    /**
     * Guards the one-time setup; it is only checked on the main thread, after the organic and
     * thread checks.
     */
    private static boolean initialized = false;

    /**
     * Returns null unless the channel is not organic, features are shown and welfare mode is off;
     * the same three checks guard the main activity and red-packet getters.
     */
    public static Fragment getMainFragment() {
        if (organicUser)
            return null;
        if (hideFeatures)
            return null;
        if (welfareEnabled) {
            return null;
        }
        return Manager.getInstance().getMain();
    }

    public static Intent getMainActivityIntent() {
        if (organicUser)
            return null;
        if (hideFeatures)
            return null;
        if (welfareEnabled) {
            return null;
        }
        return Manager.getInstance().getMainActivity();
    }

    public static Fragment getRedPacketFragment() {
        if (organicUser)
            return null;
        if (hideFeatures)
            return null;
        if (welfareEnabled) {
            return null;
        }
        return Manager.getInstance().getRedPacketGroup();
    }

    /**
     * True exactly when the main and red-packet getters would ask Manager for a screen.
     */
    public static boolean isTaskAvailable() {
        if (organicUser)
            return false;
        if (hideFeatures)
            return false;
        return !welfareEnabled;
    }


    /**
     * Copies the untyped map from Manager into a String-keyed map before tracking; a non-String
     * key would throw ClassCastException, and when ObjectUtil reports the map empty the event is
     * sent with no properties.
     */
    private static void reportStatistics(String name, Map map) {
        Map<String, Object> cloneMap = new HashMap<>();
        if (!ObjectUtil.isEmpty(map)) {
            for (Object key : map.keySet()) {
                cloneMap.put((String) key, map.get(key));
            }
        }
        AnalyticsTracker.getInstance().trackEvent(name, cloneMap, null);
    }

    /**
     * Blocks on the network, so initSdk runs it on the IO thread; on an IO or JSON error, or an
     * empty body, hideFeatures keeps its value.
     */
    public static void fetchVersionConfig() {
        try {
            VersionConfig versionConfig = ApiService.api.getVersionConfig(new VersionRequest()).execute().body();
            if (versionConfig != null && !TextUtils.isEmpty(versionConfig.content)) {
                JSONObject config = new JSONObject(versionConfig.content);
                // features are shown only when the entry for this app version is "1"
                String key = application == null ? "" : "" + PackageUtil.versionName(application);
                String value = config.optString(key);
                // E.g. content {"1.2.0":"1"} on version 1.2.0 shows features; any other value, or
                // no entry for the version, hides them.
                hideFeatures = !"1".equals(value);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    public static Intent getRedPacketActivityIntent() {
        if (organicUser)
            return null;
        if (hideFeatures)
            return null;
        if (welfareEnabled) {
            return null;
        }
        return Manager.getInstance().getRedPacketGroupActivity();
    }

    public static void runOnIoThread(Runnable task) {
        Manager.getInstance().runIo(task);
    }

    /**
     * Mirrors the main getters but needs welfare mode on instead of off.
     */
    public static Fragment getWelfareFragment() {
        if (organicUser)
            return null;
        if (hideFeatures)
            return null;
        if (!welfareEnabled) {
            return null;
        }
        return Manager.getInstance().getWelfareGroup();
    }

    public static void fetchWelfareSwitch() {
        try {
            WelfareRequest request = new WelfareRequest();
            // Blocks like fetchVersionConfig; e.g. "1" turns welfare mode on and "0" turns it off,
            // while an IOException keeps the old value.
            String value = ApiService.api.getWelfareSwitch(request).execute().body();
            // A missing answer leaves welfare mode off, as by default
            welfareEnabled = value != null && !"0".equals(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Intent getWelfareActivityIntent() {
        if (organicUser)
            return null;
        if (hideFeatures)
            return null;
        if (!welfareEnabled) {
            return null;
        }
        return Manager.getInstance().getWelfareGroupActivity();
    }

    /**
     * Returns the raw flag with no organic check; for organic users it stays true, since they
     * never fetch.
     */
    public static boolean isFeaturesHidden() {
        return hideFeatures;
    }

    /**
     * Target of the call reposted from a background thread; on the main thread initSdk passes the
     * thread check and goes on to setup.
     */
    private static void initOnMainThread(Context context) {
        initSdk(context);
    }

    /**
     * Can be called from any thread and more than once: off the main thread it reposts itself
     * through Manager.runMain and returns at once, so setup happens later.
     */
    public static void initSdk(Context context) {
        ChannelTracker channelTracker = ChannelTracker.getTracker();
        // Organic installs return before initialized is set, so each later call checks the channel
        // again and none of them sets anything up.
        if ("organic".equalsIgnoreCase(channelTracker.getChannelId())) {
            organicUser = true;
            return;
        }
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            Manager.getInstance().runMain(() -> initOnMainThread(context));
            return;
        }
        if (initialized)
            return;
        initialized = true;

        // Stores the application context, so the static field does not keep the passed context
        // alive.
        application = (Application) context.getApplicationContext();
        // 监听器
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                // Both creation and resume update it, so it follows the activity in front.
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Clears only when the tracked activity is the one destroyed, so another
                // activity's destruction keeps the current one.
                if (activity == currentActivity)
                    currentActivity = null;
            }
        });
        Manager.setRoute("");
        // Every statistics event Manager raises goes through reportStatistics.
        Manager.getInstance().registerStatistics((name, map) -> reportStatistics(name, map));
        WeiXinUtil.init(context, AppConstants.weixinAppId);
        Manager.getInstance().init(context, new PangleCallback() {
            @Override
            public String getSplashPlacement(int style) {
                if (AppSettings.getInstance().isFirstDay()) {
                    return "";
                }
                return "";
            }

            @Override
            public String getFeedPlacement(int style) {
                if (AppSettings.getInstance().isFirstDay()) {
                    return "";
                }
                return "";
            }

            @Override
            public String getInterstitialPlacement(int style) {
                return super.getInterstitialPlacement(style);
            }
        }, LoginSession.getAppId(), new TaskListener() {
            @Override
            public Dialog loadDialog(Activity context) {
                return TaskListener.super.loadDialog(context);
            }

            @Override
            public void loginIn(int what, LoginCallback loginListener) {
                // With no current activity the request is dropped and neither callback of
                // loginListener is called.
                if (currentActivity == null)
                    return;
                new ILogin.Builder().setActivity(currentActivity).setType(16).setListener(new LoginListener() {
                    @Override
                    public void onLoginFailure() {
                        loginListener.onLoginError("");
                    }

                    @Override
                    public void onLoginSucceed(User user) {
                        // Only the user's code is carried over into the Login passed back to
                        // Manager.
                        Login login = new Login();
                        login.code = user.code;
                        loginListener.onLoginSuccess(login);
                    }
                }).build().login();
            }
        }, LoginSession.getChannelCode(), AppConstants.channelCode);
        // Both fetches run in order in one IO task, version config before welfare switch; the
        // flags change afterwards with no notice to callers of the getters.
        runOnIoThread(() -> {
            fetchVersionConfig();
            fetchWelfareSwitch();
        });
    }

    /**
     * Returns the raw flag with none of the organic or hidden checks the getters apply.
     */
    public static boolean isWelfareEnabled() {
        return welfareEnabled;
    }
}
