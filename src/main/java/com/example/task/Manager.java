/*
 * Keeps one shared instance that holds what the host app supplies: context, ad loader, ids and a
 * listener. It hands out task screens as fragments or intents, which stay null until init
 * succeeds. init checks its arguments, stores them and opens the preferences. On a private
 * background thread it then runs three blocking requests, stores their results through TaskUtils
 * and reports success or failure on the main thread. It also keeps a per-day counter in those
 * preferences and forwards statistics events to every registered listener.
 */
package com.example.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.ads.AdLoader;
import statistics.StatisticsListener;

import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.api.models.Config;
import com.jalrabex.task.api.models.QueryConfigReq;
import com.jalrabex.task.api.models.QueryConfigRes;
import com.jalrabex.task.api.models.QueryNewAwardByUser;
import com.jalrabex.task.proxy.AdLoaderProxy;
import com.jalrabex.task.ui.activities.ChangeActivity;
import com.jalrabex.task.ui.activities.LuckRedPacketActivity;
import com.jalrabex.task.ui.activities.RedPacketGroupActivity;
import com.jalrabex.task.ui.activities.TaskMainActivity;
import com.jalrabex.task.ui.activities.WelfareGroupActivity;
import com.jalrabex.task.ui.dialogs.LoadAdDialog;
import com.jalrabex.task.ui.fragments.LuckRedPacket;
import com.jalrabex.task.ui.fragments.RedPacketGroup;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.jalrabex.task.ui.fragments.WelfareGroup;
import com.jalrabex.task.utils.TaskUtils;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Manager implements StatisticsListener {

    /**
     * Created eagerly, so the instance initializer starts the background thread when this class
     * loads.
     */
    private static Manager manager = new Manager();
    /**
     * Default host returned by getHost until setHost or setRoute replaces it.
     */
    private static String uri = "192.168.105.48";
    private String appCode;
    private Context context;
    private String deviceId;
    /**
     * Holds the AdLoaderProxy wrapping the loader passed to init, not that loader itself.
     */
    private AdLoader loadAd;
    private SharedPreferences sp;
    private long uuid;
    private TaskListener listener;
    private Handler main = new Handler(Looper.getMainLooper());
    /**
     * Backed by the "task_api" thread started in the instance initializer, so runnables posted
     * here run one at a time in posting order.
     */
    private Handler api;
    /**
     * Becomes true only after all three startup requests finish without an IOException, and every
     * screen factory checks it.
     */
    private boolean init = false;
    /**
     * -1 means not yet read from preferences, which makes getLuckyNum load it.
     */
    private int luckyNum = -1;
    /**
     * A copy-on-write list lets post iterate while listeners are added or removed from other
     * threads.
     */
    private List<StatisticsListener> statisticsList = new CopyOnWriteArrayList<>();

    /**
     * Lowers today's count by one and saves it. For example, on a new day getLuckyNum yields 3, so
     * 2 is stored. No lower limit is applied.
     */
    public void addLuckyNum() {
        if (sp == null)
            return;
        // From today's count, loaded first if it isn't yet
        luckyNum = getLuckyNum() - 1;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The date is written together with the count so getLuckyNum can tell whether the saved
        // value belongs to today; commit writes synchronously.
        sp.edit().putInt("year", year).putInt("month", month).putInt("day", day).putInt("luckyNum", luckyNum).commit();
    }

    public String getAppCode() {
        return appCode;
    }

    /**
     * Each screen factory returns null until init has completed, so callers must check for null.
     */
    public Intent getChangeActivity() {
        if (!init)
            return null;
        return new Intent(context, ChangeActivity.class);
    }

    public Context getContext() {
        return context;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public static String getHost(){
        return uri;
    }

    public static Manager getInstance(){
        return manager;
    }

    public AdLoader getLoadAd() {
        return loadAd;
    }

    public Fragment getLuckRedPacket() {
        if (!init)
            return null;
        return new LuckRedPacket();
    }

    public Intent getLuckRedPacketActivity() {
        if (!init)
            return null;
        return new Intent(context, LuckRedPacketActivity.class);
    }

    /**
     * With no preferences (before init) it answers 3. Otherwise it reloads when nothing is cached
     * or when the saved day of the month differs from today.
     */
    public int getLuckyNum() {
        if (sp == null)
            return 3;
        if (luckyNum == -1 || sp.getInt("day", 0) != Calendar.getInstance().get(Calendar.DAY_OF_MONTH)){
            // the stored count only applies to the day it was saved on, so a new day loads again
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int savedYear = sp.getInt("year", 0);
            int savedDay = sp.getInt("day", 0);
            int savedMonth = sp.getInt("month", 0);
            // The whole saved date must match today. A count of 2 saved yesterday fails the check
            // and gives 3, while a matching date with no stored count also gives 3.
            if (year == savedYear && month == savedMonth && day == savedDay)
                luckyNum = sp.getInt("luckyNum", 3);
            else
                luckyNum = 3;
        }
        return luckyNum;
    }

    public Fragment getMain() {
        if (!init)
            return null;
        return new TaskMainFragment();
    }

    public Intent getMainActivity() {
        if (!init)
            return null;
        return new Intent(context, TaskMainActivity.class);
    }

    public Fragment getRedPacketGroup() {
        if (!init)
            return null;
        return new RedPacketGroup();
    }

    public Intent getRedPacketGroupActivity() {
        if (!init)
            return null;
        return new Intent(context, RedPacketGroupActivity.class);
    }

    /**
     * Stores the given host followed by "qionqi/", whereas setRoute stores its argument unchanged.
     */
    public static void setHost(String host) {
        Manager.uri = host + "qionqi/";
    }

    public static void setRoute(String uri){
        Manager.uri = uri;
    }

    public long getUuid() {
        return uuid;
    }

    public Fragment getWelfareGroup() {
        if (!init)
            return null;
        return new WelfareGroup();
    }

    public Intent getWelfareGroupActivity() {
        if (!init)
            return null;
        return new Intent(context, WelfareGroupActivity.class);
    }

    /**
     * A null context or ad loader is reported through onInitError, if a listener is present, and
     * nothing is stored. deviceId and appCode are stored without any check.
     */
    public void init(Context context, AdLoader loadAd, long uuid, TaskListener listener, String deviceId, String appCode){
        if (context == null){
            if (listener != null)
                listener.onInitError("context is null");
            return;
        }
        if (loadAd == null){
            if (listener != null)
                listener.onInitError("loadAd is null");
            return;
        }
        this.deviceId = deviceId;
        this.appCode = appCode;
        this.context = context;
        this.loadAd = new AdLoaderProxy(loadAd);
        this.uuid = uuid;
        this.listener = listener;
        // Returns at once, and the outcome arrives later through onInitSuccess or onInitError on
        // the main thread.
        init();
    }

    /**
     * Uses the listener's dialog, which defaults to LoadAdDialog, or a LoadAdDialog when no
     * listener is set.
     */
    public Dialog loadingDialog(Activity activity){
        if (listener != null)
            return listener.loadDialog(activity);
        return new LoadAdDialog(activity);
    }

    /**
     * With no listener the callback gets an error at once. Otherwise the listener decides, and its
     * default loginIn never calls the callback back.
     */
    public void login(LoginCallback callback, int type){
        if (listener == null)
            callback.onLoginError("not found login");
        else
            listener.loginIn(type, callback);
    }

    @Override
    public void post(String key, Map<String, String> map) {
        for (StatisticsListener statistics : statisticsList)
            statistics.post(key, map);
    }

    /**
     * Null values and listeners already present (by equals) are ignored, so each is notified at
     * most once per event.
     */
    public void registerStatistics(StatisticsListener listener){
        if (listener == null)
            return;
        if (statisticsList.contains(listener))
            return;
        statisticsList.add(listener);
    }

    /**
     * Cancels pending runMain posts of this same runnable object, delayed ones included.
     */
    public void removeMain(Runnable runnable) {
        main.removeCallbacks(runnable);
    }

    /**
     * Runs on the single background thread behind the api handler, so long tasks delay the ones
     * queued after them.
     */
    public void runIo(Runnable runnable) {
        api.post(runnable);
    }

    public void runMain(Runnable runnable) {
        main.post(runnable);
    }

    public void unRegisterStatistics(StatisticsListener listener){
        if (listener == null)
            return;
        statisticsList.remove(listener);
    }

    public void runMain(Runnable runnable, long delay) {
        main.postDelayed(runnable, delay);
    }

    {
        HandlerThread handlerThread = new HandlerThread("task_api");
        handlerThread.start();
        api = new Handler(handlerThread.getLooper());
    }

    private void init() {
        // Opened before the background work starts, so the daily counter works even if the
        // requests later fail.
        sp = context.getSharedPreferences("taskConfig", Context.MODE_PRIVATE);
        api.post(()->{
            try {
                QueryNewAwardByUser arg = new QueryNewAwardByUser();
                // execute() blocks until the response arrives, which is why this runs on the api
                // handler; body() is null for an unsuccessful response.
                Config config = ApiService.INSTANCE.queryNewAwardByUser(arg).execute().body();
                // Stored even when null, while the individual values are copied only from a
                // non-null config.
                TaskUtils.setConfig(config);
                if (config != null){
                    TaskUtils.saveFirst(context, config.isFist());
                    TaskUtils.saveSignIn(context, config.isSignIn());
                    TaskUtils.setMyGold(config.gold);
                    TaskUtils.setSignDay(config.signNum);
                }
                QueryConfigRes res = ApiService.INSTANCE.queryConfig(new QueryConfigReq()).execute().body();
                TaskUtils.setQueryConfig(res == null ? null : res.toQueryConfig());
                // The third request differs from the second only by asking for the "task_list"
                // profile, whose result becomes the gold list.
                QueryConfigReq req = new QueryConfigReq();
                req.profileKey = "task_list";
                QueryConfigRes list = ApiService.INSTANCE.queryConfig(req).execute().body();
                TaskUtils.setGoldList(list == null ? null : list.toGoldList());
                // Set only after all three results are stored, just before success is posted to
                // the main thread.
                init =true;
                main.post(()->{
                    if (listener != null)
                        listener.onInitSuccess();
                });
            } catch (IOException e) {
                // An IOException from any request skips the remaining ones and leaves init false,
                // so the screen factories keep returning null.
                e.printStackTrace();
                main.post(()-> {
                    if (listener != null)
                        listener.onInitError(e.getMessage());
                });
            }
        });
    }
}
