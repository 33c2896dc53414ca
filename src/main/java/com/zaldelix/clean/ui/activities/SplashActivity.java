/*
 * Runs the launch screen: after an optional agreement prompt it loads a web view, gets a device
 * id, waits for attribution, requests app and payment settings, shows a splash ad and then opens
 * the main screen. loadMainWebView arms a 10-second fallback jump, starts a background wait on
 * initLatch, then calls loadSplashAd and loadOaId; loadOaId leads to initTrackingAndStart and then
 * startAppFlow, which fires the two config requests. The latch reaches zero once both config
 * results are handled and the splash ad is closed, failed or absent, and jumpToMainRunnable then
 * leaves; whichever of latch or fallback comes first wins. The intent extra showAd selects a
 * separate mode that only shows a splash ad.
 */
package com.zaldelix.clean.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdListener;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.model.AppConfig;
import com.zaldelix.clean.model.AppInit;
import com.zaldelix.clean.model.ConfigModel;
import com.zaldelix.clean.model.ProfileKey;
import com.zaldelix.clean.model.QueryConfigModel;
import com.zaldelix.clean.utils.OaIdHelper;
import com.zaldelix.trackingio.AttributionTracker;
import com.zaldelix.trackingio.ChannelTracker;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.log.Logger;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.PackageUtil;
import com.tortazo.utils.PhoneUtil;
import com.tencent.smtt.sdk.VideoWebView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import app.analytics.AnalyticsTracker;

import app.config.LoginSession;
import app.config.AppSettings;

public class SplashActivity extends BaseActivity implements BindData.OnClickListener, FullScreen, StatusBarTextColorBlack {

    /**
     * Device id sent with tracking and the config request; it comes from settings, from OaIdHelper
     * or from the Android ID, and is null until one of those runs.
     */
    String oaId;
    /**
     * Set back to true when the agreement is accepted or not needed, and by the ad-only mode.
     */
    public ObservableBoolean showDialog = new ObservableBoolean(true);
    public ObservableField<SpannableString> agreementText = new ObservableField<>();
    /**
     * Loading percentage advanced by progressRunnable one point per 100 ms, stopping at 99.
     */
    public ObservableInt progress = new ObservableInt();
    public ObservableField<String> progressText = new ObservableField<>("0%");


    private Result result;
    /**
     * Main-thread handler for the progress ticks and the 6-second attribution timeout; onDestroy
     * clears everything posted to it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set when the agreement prompt is shown, before any answer; startAppFlow uses it to report
     * the prompt page view.
     */
    private boolean privacyAccepted = false;
    /**
     * Lets startAppFlow run once, though the stored attribution flag, the attribution callback and
     * the 6-second timeout may each call it.
     */
    private boolean mainStarted = false;
    // 3 = 应用配置 + 付费配置 + 开屏广告
    private CountDownLatch initLatch = new CountDownLatch(3);

    /**
     * If an oaId is already stored, it is reused and the device-id lookup is skipped.
     */
    private void loadOaId() {
        oaId = AppSettings.getInstance().getOaid();
        if (!TextUtils.isEmpty(oaId)) {
            initTrackingAndStart();
        } else {
            // On this branch initTrackingAndStart runs from the callback, once the id arrives.
            new OaIdHelper(id -> onOaIdReceived(id), getApplicationContext()).getDeviceIds();
        }
    }

    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Example: from 0 the value reaches 99 after 99 ticks, about 9.9 seconds, just under
            // the 10-second fallback jump; it never shows 100.
            progress.set(progress.get() + 1);
            updateProgress(progress.get());
            if (progress.get() < 99) {
                handler.postDelayed(this, 100);
            }
        }
    };

    private void onOaIdReceived(String id) {
        oaId = id;
        // An empty id, or one equal to the constant compared here, is replaced by the Android ID,
        // and the result is stored so later launches skip the lookup.
        if (TextUtils.isEmpty(oaId) || "00000000-0000-0000-0000-000000000000".equals(oaId))
            oaId = PhoneUtil.getAndroidID(getApplicationContext());
        AppSettings.getInstance().setOaid(oaId);
        initTrackingAndStart();
    }

    private void onTrackingResult(int code, String redirectUrl) {
        Logger.e("code:{0},message:{1}", code, redirectUrl);
        // The code is only logged; the redirect URL becomes the channel that later decides between
        // organic and other users.
        ChannelTracker.getInstance().setChannel(redirectUrl);
        // When the stored attribution flag is set, startAppFlow already ran from
        // initTrackingAndStart and this call is skipped.
        if (!AppSettings.getInstance().isAscribe()) {
            startAppFlow(oaId);
        }
    }

    private void awaitInitAndJump() {
        try {
            // Blocks a pool thread, not the UI thread, until all three countdowns arrive; an
            // interrupt skips the wait and jumps at once.
            initLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The 10-second fallback may already have run jumpToMainRunnable; its isFinishing check
        // turns this second run into a no-op.
        PoolManager.runUiThread(jumpToMainRunnable);
    }

    @SuppressLint("CheckResult")
    private void startAppFlow(final String oaId) {
        if (mainStarted) return;
        mainStarted = true;

        // Setting the attribution flag makes the next launch start this flow straight from
        // initTrackingAndStart without waiting for attribution.
        AppSettings.getInstance().markAscribe();
        LoginSession.ascribe("organic".equalsIgnoreCase(ChannelTracker.getInstance().getChannel()));
        if (LoginSession.isFirstLaunch()) AppSettings.getInstance().hideGuide();

        AnalyticsTracker.getInstance().init(getApplicationContext(), true,
                "organic".equalsIgnoreCase(ChannelTracker.getInstance().getChannel()), 10039);

        // Reports the prompt page only on launches that showed the agreement.
        if (privacyAccepted) AnalyticsTracker.getInstance().trackPageShow("隐私弹窗");
        AnalyticsTracker.getInstance().trackPageShow("启动页");

        // Reads the field this.oaId rather than the parameter, refilling it from settings when
        // empty.
        if (ObjectUtil.isEmpty(this.oaId)) this.oaId = AppSettings.getInstance().getOaid();
        LoginSession.onTrackingResult(this.oaId);

        // Both requests run on the io scheduler and apply their results on the main thread. Each
        // apply method, or the error handler when a request fails otherwise, counts initLatch
        // down once.
        Observable.just(1).map(this::requestAppConfig)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyAppConfig, e -> initLatch.countDown());

        Observable.just(1).map(this::requestConfigModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyProfileConfig, e -> initLatch.countDown());
    }

    private void applyAppConfig(AppConfig appConfig) throws Throwable {
        // Only the exact string "1" marks a member; null or any other value clears membership.
        LoginSession.setMember("1".equals(appConfig.isMember));
        // The empty config of a failed request has no user id and keeps the stored one.
        if (appConfig.userId != 0) AppSettings.getInstance().setUserId(appConfig.userId);
        if (LoginSession.isLogin()) AppSettings.getInstance().hideGuide();
        // If a line above throws first, RxJava passes the exception to the subscription's error
        // handler, which counts down instead.
        initLatch.countDown();
    }

    private void applyProfileConfig(ConfigModel configModel) throws Throwable {
        try {
            String profileValue = configModel.profileValue;
            if (!TextUtils.isEmpty(profileValue)) {
                // Malformed JSON throws here; the catch logs it and the finally still counts down,
                // so a bad payload cannot hold the latch.
                ConfigModel.ProfileValue value = new Gson().fromJson(profileValue, ConfigModel.ProfileValue.class);
                AppSettings.getInstance().setPayUrlA(value.url_a);
                AppSettings.getInstance().setPayUrlANature(value.natural_url_a);
                AppSettings.getInstance().setPayUrlB(value.url_b);
                AppSettings.getInstance().setPayUrlBNature(value.natural_url_b);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            initLatch.countDown();
        }
    }

    private void showSplashAd() {
        // Ad-only mode runs no config requests and ignores the latch; the screen ends by the
        // 10-second jump or by finishing on ad close, ad error or a missing ad manager.
        showDialog.set(true);
        PoolManager.runUiThread(jumpToMainRunnable, 10000);
        handler.postDelayed(progressRunnable, 100);
        Application application = (Application) getApplication();
        // With no ad manager the screen closes without opening the main screen.
        if (ObjectUtil.isEmpty(application.adManager)) {
            finish();
            return;
        }
        application.adManager.loadSplash(new AdLoadListener() {
            @Override
            public void onError() {
                finish();
            }

            @Override
            public void onSuccess(Ad ad) {
                ad.show(new AdListener() {
                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onClose() {
                        // Finishing here makes the pending 10-second jump see isFinishing and do
                        // nothing.
                        finish();
                    }

                    @Override
                    public void onError() {
                        finish();
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        },this);
    }

    private Runnable jumpToMainRunnable = new Runnable() {
        @Override
        public void run() {
            // Makes the later of the two triggers, fallback timer and latch, do nothing, as well
            // as any run after the screen closed.
            if (isFinishing()) {
                return;
            }
            // Cancels the pending 10-second fallback when the latch fired first.
            PoolManager.removeUi(this);
            startActivity(new Intent(getApplicationContext(), mainScreen()));
            finish();
        }
    };

    private void openWebPage(String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format("activity://%s/web?url=%s&title=%s&showTitle=true", getPackageName(), url, title)));
        startActivity(intent);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initOthers() {
        super.initOthers();
        Intent intent = getIntent();
        // A missing intent or absent extra means the normal path: prompt or straight startup.
        if (!ObjectUtil.isEmpty(intent) && intent.getBooleanExtra("showAd", false)) {
            showSplashAd();
        } else {
            result = new Result.Build(this).build();
            if (AppSettings.getInstance().isShowPrivacyPolicy()) {
                // 需要展示隐私协议：等待用户点击同意
                privacyAccepted = true;
                showStartupDialog();
            } else {
                // 无需展示隐私协议：直接进入启动流程
                showDialog.set(true);
                showMainPage();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, since a theme must be set before the window's views are
        // created.
        resetTheme();
        super.onCreate(savedInstanceState);
    }

    /**
     * The theme this screen runs with; the manifest's one unless a subclass sets another.
     */
    protected void resetTheme() {
    }

    /**
     * Asks for the agreement: showDialog is false while it waits for an answer.
     */
    protected void showStartupDialog() {
        showDialog.set(false);
        SpannableString spannableString = new SpannableString("请您在使用前仔细阅读《用户服务协议》和《隐私政策》,开始使用代表您已阅读并同意。本软件稍后使用过程中将向您申请获取相关权限。\n如您同意，请点击“同意并继续”开始接受我们的服务。");
        // Covers indices 10 up to 18 exclusive, the eight characters of the bracketed user
        // agreement title; the second span, 19 to 25, covers the six characters of the bracketed
        // privacy title. Editing the text means moving both ranges.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                TextView tv = (TextView) widget;
                // Clears the highlight the TextView draws over a tapped span.
                tv.setHighlightColor(Color.TRANSPARENT);
                openWebPage("https://app.example/用户协议.html", "用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                // Draws the link in the primary color without the default underline.
                ds.setUnderlineText(false);
            }
        }, 10, 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                TextView tv = (TextView) widget;
                tv.setHighlightColor(Color.TRANSPARENT);
                openWebPage("https://app.example/隐私政策.html", "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }, 19, 25, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        agreementText.set(spannableString);
    }

    /**
     * Continues startup once the agreement is given.
     */
    public void onLoadFinished() {
        showMainPage();
    }

    protected void updateProgress(int value) {
        // Only the label changes here; progressRunnable sets progress itself.
        progressText.set(value + "%");
    }

    /**
     * The screen opened once startup is done.
     */
    protected Class<?> mainScreen() {
        return NewMainActivity.class;
    }

    private void initTrackingAndStart() {
        ChannelTracker.getInstance().init(this);
        // 归因回调超时后继续启动流程
        handler.postDelayed(this::continueStartup, 6 * 1000);
        AttributionTracker.getInstance().requestAttribution(getApplicationContext(),
                (code, redirectUrl) -> onTrackingResult(code, redirectUrl));
        // A launch with attribution already done starts at once; the callback still updates the
        // channel when it arrives.
        if (AppSettings.getInstance().isAscribe()) {
            startAppFlow(oaId);
        }
    }

    private void continueStartup() {
        startAppFlow(oaId);
    }

    private void loadSplashAd() {
        Application application = (Application) getApplication();
        if (ObjectUtil.isEmpty(application.adManager)) {
            // No ad manager counts as the ad step done, so the two config results alone bring the
            // latch to zero.
            initLatch.countDown();
            return;
        }
        application.adManager.loadSplash(new AdLoadListener() {
            @Override
            public void onError() {
                initLatch.countDown();
            }

            @Override
            public void onSuccess(Ad ad) {
                // Removes the 10-second fallback so a shown ad is not cut off; the latch alone
                // then triggers the jump after the ad closes or fails.
                PoolManager.removeUi(jumpToMainRunnable);
                ad.show(new AdListener() {
                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onClose() {
                        initLatch.countDown();
                    }

                    @Override
                    public void onError() {
                        initLatch.countDown();
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        }, this);
    }

    @Override
    public int layout() {
        return R.layout.activity_splash;
    }

    @Override
    public void onClick(int id) {
        // 0 is agree: hide the prompt, store the answer so later launches skip it, and continue
        // startup; 1 is decline and closes the screen.
        if (id == 0) {
            showDialog.set(true);
            AppSettings.getInstance().hidePrivacyPolicy();
            showMainPage();
        } else if (id == 1) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending progress ticks and the attribution timeout; the jump posted through
        // PoolManager is not on this handler and relies on its isFinishing check.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reports a page view each time the screen becomes visible, including on return from the
        // agreement pages.
        AnalyticsTracker.getInstance().trackPageShow("1");
    }


    public void showMainPage() {
        loadMainWebView();
    }

    private void loadMainWebView() {
        // The fallback is armed before loadSplashAd so that a successful ad can remove it.
        PoolManager.runUiThread(jumpToMainRunnable,10000);
        handler.postDelayed(progressRunnable, 100);
        ((Application) getApplication()).initSdk();
        VideoWebView webView = findViewById(R.id.web_view);
        webView.loadUrl("https://app.example/tool_h5");
        // Stores the page address as the pay URL; applyProfileConfig later stores the separate A
        // and B pay URLs.
        AppSettings.getInstance().setPayUrl("https://app.example/tool_h5");
        // Runs on a pool thread because awaitInitAndJump blocks until all three countdowns.
        PoolManager.io(this::awaitInitAndJump);
        AppSettings.getInstance().loadSettings(this);

        loadSplashAd();
        loadOaId();
    }

    private AppConfig requestAppConfig(Integer integer) throws Throwable {
        AppInit appInit = new AppInit();
        // Runs inside the map step on the io scheduler, so the synchronous call below blocks a
        // background thread.
        appInit.androidId = PhoneUtil.getAndroidID(this);
        appInit.appCode = "039";
        appInit.appVersions = PackageUtil.versionName(this);
        appInit.deviceBrand = Build.MANUFACTURER + " " + Build.MODEL;
        appInit.deviceId = oaId;
        appInit.headImg = "";
        appInit.imei = PhoneUtil.getIMEI(this);
        appInit.isMember = "";
        appInit.name = "";
        appInit.oaId = oaId;
        appInit.groupType = AppSettings.getInstance().getGroup();
        appInit.putChannel = ChannelTracker.getInstance().getPutChannel();
        appInit.systemVersions = PhoneUtil.getSysVersion();
        appInit.tencentPushToken = "";
        if ("organic".equalsIgnoreCase(ChannelTracker.getInstance().getChannel())) {
            // Organic channel users are sent as type 1, all others as type 2.
            appInit.userType = "1";
        } else {
            appInit.userType = "2";
        }
        AppConfig appConfig = null;
        try {
            appConfig = ((Application) getApplication()).api.getAppConfig(appInit).execute().body();
        } catch (IOException e) {
            // An IOException is logged and reported as a getAppConfig event; other exceptions
            // reach the subscriber's error handler, which counts down.
            e.printStackTrace();
            HashMap<String, Object> params = new HashMap<>();
            params.put("errMessage", e.getMessage());
            AnalyticsTracker.getInstance().trackEvent("getAppConfig", params, null);
        }
        // A null body or failed call yields an empty AppConfig, so applyAppConfig still runs and
        // counts down.
        return appConfig == null ? new AppConfig() : appConfig;
    }

    private ConfigModel requestConfigModel(Integer integer) throws Throwable {
        QueryConfigModel queryConfigModel = new QueryConfigModel();
        // Asks only for the payment profile, whose JSON value applyProfileConfig parses.
        queryConfigModel.profileKey = ProfileKey.PAY.getValue();
        queryConfigModel.appCode = "039";
        ConfigModel configModel = null;
        try {
            configModel = ((Application) getApplication()).api.queryConfig(queryConfigModel).execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            HashMap<String, Object> params = new HashMap<>();
            params.put("errMessage", e.getMessage());
            AnalyticsTracker.getInstance().trackEvent("queryConfig", params, null);
        }
        // A null body or failed call yields an empty ConfigModel, whose empty profileValue skips
        // parsing.
        return configModel == null ? new ConfigModel() : configModel;
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        // Exposes this activity to the layout as BR.activity, through which the layout reaches the
        // observable fields and onClick.
        bindModel(BR.activity, this);
    }
}
