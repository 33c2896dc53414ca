/*
 * Reports user profile properties and UI events to MobclickAgent through one shared instance. init
 * stores the context, configures MobclickAgent and sets profile properties from the app settings,
 * channel tracker, package info and device build. It also keeps a first-launch flag in
 * SharedPreferences. Each trackX helper builds a small map of string keys and passes it to
 * trackEvent, which sends the event with the context from init. For that reason init must run
 * before any event is tracked.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.zaldelix.trackingio.ChannelTracker;
import com.tortazo.apackage.PackageUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.config.AppSettings;

public class AnalyticsTracker {
    /**
     * Created eagerly, so every caller shares one context, one preferences handle and one
     * first-launch flag.
     */
    private static AnalyticsTracker instance = new AnalyticsTracker();

    public static AnalyticsTracker getInstance() {
        return instance;
    }

    private Context context;
    private SharedPreferences prefs;
    private boolean isFirst = false;

    public void trackGuideStep(int step) {
        Map<String, Object> params = new HashMap<>();
        params.put("guide_step", step);
        trackEvent("guide_complete", params, null);
    }

    public void trackPopClick(String popName, String element) {
        Map<String, Object> params = new HashMap<>();
        params.put("pop_name", popName);
        params.put("pop_click_element", element);
        trackEvent("pop_click", params, null);
    }

    public void trackRecoverBuy(String name, String element) {
        Map<String, Object> params = new HashMap<>();
        params.put("recover_buy_name", name);
        params.put("recover_buy_element", element);
        trackEvent("recover_buy", params, null);
    }

    /**
     * Call once before any tracking, because trackEvent uses the context stored here. prdid and
     * organic are only recorded as user profile properties.
     */
    public void init(Context context, boolean allowDebug, boolean organic, int prdid) {
        this.context = context;
        // This private preferences file keeps the first-launch marker across app restarts.
        prefs = context.getSharedPreferences("thinkingAnalytics", Context.MODE_PRIVATE);
        UMConfigure.setLogEnabled(allowDebug);
        UMConfigure.preInit(context,"YOUR_UMENG_APP_KEY","test");

        UMConfigure.init(context,"YOUR_UMENG_APP_KEY","test",UMConfigure.DEVICE_TYPE_PHONE,"");
        MobclickAgent.onProfileSignIn(AppSettings.getInstance().getOaid());//用户登录统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.userProfile("prdid", prdid);
        MobclickAgent.userProfile( "os_version", Build.VERSION.RELEASE);
        MobclickAgent.userProfile( "os", "android");
        MobclickAgent.userProfile( "app_name", PackageUtil.apkName(context));
        MobclickAgent.userProfile( "app_version", PackageUtil.versionName(context));
        MobclickAgent.userProfile( "version_code", PackageUtil.versionCode(context));
        MobclickAgent.userProfile( "user_source_plan", ChannelTracker.getInstance().getSourcePlan());
        String src = ChannelTracker.getInstance().getSource();
        // A source equal to "organic" reports the device manufacturer as user_source. Any other
        // source, including null, reports the tracked channel.
        if ("organic".equals(src))
            MobclickAgent.userProfile("user_source", Build.MANUFACTURER);
        else MobclickAgent.userProfile( "user_source", ChannelTracker.getInstance().getChannel());

        MobclickAgent.userProfile( "equipment_manufacturer", Build.MANUFACTURER);
        MobclickAgent.userProfile( "user_AB", "策略" + AppSettings.getInstance().getGroup());
        // is_nature is 1 when organic is true, 2 otherwise.
        MobclickAgent.userProfile( "is_nature", organic ? 1 : 2);
        // With the key absent on a first launch this reads true, so is_first is 1 and false is
        // stored. The next launch reads false and reports 2.
        isFirst = prefs.getBoolean("is_first", true);

        // 1 on the first launch, 2 afterwards
        MobclickAgent.userProfile( "is_first", isFirst ? 1 : 2);
        if (isFirst) {
            // commit writes synchronously, so the marker is saved before init returns. The
            // in-memory flag stays true for the rest of this process.
            prefs.edit().putBoolean("is_first", false).commit();
        }

    }

    public void trackPlaceholder(String name, String element) {
    }


    public void trackOrderClick(int orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_click", orderId);
        trackEvent("order_click", params, null);
    }

    public void trackPageClick(String pageName, String element) {
        Map<String, Object> params = new HashMap<>();
        params.put("page_name", pageName);
        params.put("page_click_element", element);
        trackEvent("page_click", params, null);
    }


    /**
     * Every helper ends here. The event name and parameter map go to MobclickAgent together with
     * the context saved by init.
     */
    public void trackEvent(String event, Map<String, Object> params, Date date) {
        MobclickAgent.onEventObject(context,event,params);
    }

    public void trackOrderCloseClick(int orderId) {
        Map<String, Object> params = new HashMap<>();
        // Uses the same "order_click" key as trackOrderClick, so only the event name tells the two
        // apart.
        params.put("order_click", orderId);
        trackEvent("order_close_click", params, null);
    }

    public void trackPageShow(String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("page_name", name);
        trackEvent("page_show", params, null);
    }

    /**
     * Returns the value read during init, or false if init has not run yet.
     */
    public boolean isFirstLaunch() {
        return isFirst;
    }

    public void flush() {
    }

    public void trackGuideClick1() {
        Map<String, Object> params = new HashMap<>();
        params.put("guide_step", 1);
        trackEvent("guide_click_1", params, null);
    }

    public void trackGuideClick2() {
        Map<String, Object> params = new HashMap<>();
        // This event is keyed by "guide_page", not the "guide_step" used by the other guide
        // events.
        params.put("guide_page", 2);
        trackEvent("guide_click_2", params, null);
    }


    public String getChannel() {
        // Returns the device UUID from AppSettings, not a value from ChannelTracker.
        return AppSettings.getInstance().getDeviceUuid();
    }


}
