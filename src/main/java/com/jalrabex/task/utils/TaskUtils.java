/*
 * Keeps the task and reward state of the app in static fields and two SharedPreferences files, and
 * builds randomized lists of entries, each with a nickname and an avatar. Flags such as sign-in,
 * WeChat binding and first launch are read from the in-memory Config once setConfig has supplied
 * one, and otherwise from the TASK_FILE preferences. Their setters write to both. Server-side
 * settings come from the QueryConfig passed to setQueryConfig; until then each getter returns an
 * empty string or a fixed default. Daily counters live in the separate "task" file.
 * resetDailyIfNewDay restores them to the same defaults that their getters fall back to.
 */
package com.jalrabex.task.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.example.task.R;
import com.jalrabex.task.api.models.Config;
import com.jalrabex.task.api.models.QueryConfigRes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class TaskUtils {
    private static final String SIGN_KEY = "is_sign";
    private static final String BIND_KEY = "is_bind";
    private static final String FIRST_KEY = "is_fist";
    private static final String FINISH_NUM_KEY = "finish_num";
    private static final String SOURCE_KEY = "source";
    /**
     * TASK_FILE holds values that outlast a day: the binding, sign-in and first-launch flags, the
     * source string and the per-day finish counts. The "task" file holds only the counters that
     * resetDailyIfNewDay overwrites.
     */
    private static final String TASK_FILE = "task_file";
    /**
     * Null until setConfig is called. While it is null, the flag getters read TASK_FILE instead,
     * and setWithdraw does nothing.
     */
    private static Config config;
    private static QueryConfigRes.QueryConfig queryConfig;
    private static int rewardGold;
    private static long myGold;
    private static List<QueryConfigRes.Gold> goldList;
    /**
     * Zero-based here: getTodayGold looks up the sign-in reward for day signDay + 1.
     */
    private static int signDay;
    public static float todayMoney;
    /**
     * -1 marks "not yet looked up"; getStatusBarHeight treats only positive values as cached.
     */
    private static int statusBarHeight = -1;

    /**
     * -1 means the count has not been loaded from storage in this process yet.
     */
    private static int finishNum = -1;
    // The day whose count finishNum holds
    private static String finishDate;

    public static int getRewardGold() {
        return rewardGold;
    }

    public static void setMyGold(long gold) {
        myGold = gold;
    }

    public static int getStatusBarHeight() {
        if (statusBarHeight > 0) {
            return statusBarHeight;
        }
        // The system Resources object is used, so the framework's own dimension is read rather
        // than anything from the app's resources.
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return statusBarHeight = resources.getDimensionPixelSize(resourceId);
    }

    /**
     * Returns a time in milliseconds that is up to 24 hours before now. dayMillis is 86,400,000,
     * which fits in an int, so nextInt gives an offset in [0, dayMillis).
     */
    private static long randomPastTime() {
        long now = System.currentTimeMillis();
        int dayMillis = 1000 * 60 * 60 * 24;// 随机取前24小时内数据
        return now - new Random().nextInt(dayMillis);
    }

    public static String getTaskUrl(Context context) {
        if (queryConfig == null) {
            return "";
        }
        return queryConfig.taskUrl;
    }


    /**
     * Updates the cached Config when there is one and always persists the flag, so isBindWechat
     * agrees whichever source it reads.
     */
    public static void bindWechat(Context context) {
        if (config != null) {
            config.setBindWechat(1);
        }
        context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).edit().putBoolean(BIND_KEY, true).commit();
    }

    public static void setSignDay(int signDay) {
        TaskUtils.signDay = signDay;
    }

    public static void setRewardGold(int rewardGold) {
        TaskUtils.rewardGold = rewardGold;
    }

    public static String getWithdrawRuleUrl() {
        if (queryConfig == null) {
            return "";
        }
        return queryConfig.withdrawRuleUrl;
    }

    public static boolean isBindWechat(Context context) {
        if (config != null) {
            return config.isBindWechat();
        }
        return context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).getBoolean(BIND_KEY, false);
    }

    /**
     * Scans goldList for the "oneday_sign" entry whose num is the next sign-in day. With signDay 2
     * it matches num "3" and returns that entry's gold parsed as an int; it returns 0 when the
     * list is unset or nothing matches.
     */
    public static int getTodayGold() {
        if (goldList == null) {
            return 0;
        }
        for (int i = 0; i < goldList.size(); i++) {
            QueryConfigRes.Gold gold = goldList.get(i);
            if (gold.type.equals("oneday_sign") && Integer.parseInt(gold.num) == signDay + 1) {
                return Integer.parseInt(gold.gold);
            }
        }
        return 0;
    }

    public static boolean isFirst(Context context) {
        if (config != null) {
            return config.isFist();
        }
        return context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).getBoolean(FIRST_KEY, true);
    }

    /**
     * Falls back to 10000 before setQueryConfig has supplied a value. Otherwise it parses the
     * configured string on every call.
     */
    public static double getGoldRate() {
        if (queryConfig == null) {
            return 10000d;
        }
        return Double.parseDouble(queryConfig.goldRate);
    }

    public static void setGoldList(List<QueryConfigRes.Gold> goldList) {
        TaskUtils.goldList = goldList;
    }

    public static boolean isSignedIn(Context context) {
        if (config != null) {
            return config.isSignIn();
        }
        return context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).getBoolean(SIGN_KEY, false);
    }

    /**
     * The default of 12 is the same value that resetDailyIfNewDay writes, so the count reads the
     * same before and after the first reset.
     */
    public static int getRedPacketNum(Context context) {
        return context.getSharedPreferences("task", Context.MODE_PRIVATE).getInt("redPacketNum", 12);
    }

    /**
     * Sets the withdraw flag only on the in-memory Config and never persists it, so it is lost
     * when the process restarts or when setConfig replaces the object.
     */
    public static void setWithdraw(Context context) {
        if (config == null) {
            return;
        }
        config.isWithdraw = 1;
    }

    public static boolean isWithdraw(Context context) {
        if (config == null) {
            return false;
        }
        return config.isWithdraw == 1;
    }

    public static void setQueryConfig(QueryConfigRes.QueryConfig queryConfig) {
        TaskUtils.queryConfig = queryConfig;
    }

    /**
     * Both a missing QueryConfig and an unparsable lookAdNum give 10. This differs from
     * getGoldRate and getTodayGold, which let the parse exception through.
     */
    public static int getLookAdNum() {
        if (queryConfig == null) {
            return 10;
        }
        try {
            return Integer.parseInt(queryConfig.lookAdNum);
        } catch (NumberFormatException e) {
            return 10;
        }
    }

    public static String getLuckRedPacket(Context context) {
        if (queryConfig == null) {
            return "";
        }
        return queryConfig.luckRedPacket;
    }

    public static void saveSignInState(Context context, int state) {
        context.getSharedPreferences("task", Context.MODE_PRIVATE).edit().putInt("signInState", state).commit();
    }

    /**
     * The shared pool that buildTaskItems draws from. Each entry pairs a nickname with an avatar
     * drawable id.
     */
    private static final List<TaskItem> taskItems = new ArrayList<>();

    static {
        taskItems.add(new TaskItem("如梦醉醒", R.drawable.avatar1));
        taskItems.add(new TaskItem("嫣然若夕", R.drawable.avatar2));
        taskItems.add(new TaskItem("他融……我命", R.drawable.avatar3));
        taskItems.add(new TaskItem("人海茫茫", R.drawable.avatar4));
        taskItems.add(new TaskItem("英英快乐", R.drawable.avatar5));
        taskItems.add(new TaskItem("沁水百合", R.drawable.avatar6));
        taskItems.add(new TaskItem("共度朝夕", R.drawable.avatar7));
        taskItems.add(new TaskItem("悠闲自得", R.drawable.avatar8));
        taskItems.add(new TaskItem("人生如茶", R.drawable.avatar9));
        taskItems.add(new TaskItem("冷酷的云", R.drawable.avatar10));
        taskItems.add(new TaskItem("闲庭信步", R.drawable.avatar11));
        taskItems.add(new TaskItem("正二8紧", R.drawable.avatar12));
        taskItems.add(new TaskItem("面朝阳光", R.drawable.avatar13));
        taskItems.add(new TaskItem("风淡云轻", R.drawable.avatar14));
        taskItems.add(new TaskItem("深海不蓝-", R.drawable.avatar15));
        taskItems.add(new TaskItem("旧梦离裳", R.drawable.avatar16));
        taskItems.add(new TaskItem("绒兔星球", R.drawable.avatar17));
        taskItems.add(new TaskItem("日上中天", R.drawable.avatar18));
        taskItems.add(new TaskItem("尘烟梦雨", R.drawable.avatar19));
        taskItems.add(new TaskItem("缘分天空", R.drawable.avatar20));
        taskItems.add(new TaskItem("笑看红尘", R.drawable.avatar21));
        taskItems.add(new TaskItem("眉眼之间", R.drawable.avatar22));
        taskItems.add(new TaskItem("叶落抚尘", R.drawable.avatar23));
        taskItems.add(new TaskItem("中老年人", R.drawable.avatar24));
        taskItems.add(new TaskItem("陌上花开", R.drawable.avatar25));
        taskItems.add(new TaskItem("旧街凉风", R.drawable.avatar26));
        taskItems.add(new TaskItem("一米阳光", R.drawable.avatar27));
        taskItems.add(new TaskItem("叶随雨落", R.drawable.avatar28));
        taskItems.add(new TaskItem("樱桃芝士", R.drawable.avatar29));
        taskItems.add(new TaskItem("平镜海岸", R.drawable.avatar31));
        taskItems.add(new TaskItem("烟花沼泽", R.drawable.avatar32));
        taskItems.add(new TaskItem("永不｜言败", R.drawable.avatar33));
        taskItems.add(new TaskItem("人心向善", R.drawable.avatar34));
        taskItems.add(new TaskItem("失他失命。", R.drawable.avatar35));
        taskItems.add(new TaskItem("泽畔东篱", R.drawable.avatar36));
        taskItems.add(new TaskItem("我心寂寞", R.drawable.avatar37));
        taskItems.add(new TaskItem("颓废人士", R.drawable.avatar38));
        taskItems.add(new TaskItem("南辞北酒", R.drawable.avatar39));
        taskItems.add(new TaskItem("真心英雄", R.drawable.avatar40));

        taskItems.add(new TaskItem("稚气小奇", R.drawable.avatar41));
        taskItems.add(new TaskItem("且共从容", R.drawable.avatar42));
        taskItems.add(new TaskItem("与花辞酒", R.drawable.avatar43));
        taskItems.add(new TaskItem("醉问相思", R.drawable.avatar44));
        taskItems.add(new TaskItem("一叶知秋。", R.drawable.avatar45));
        taskItems.add(new TaskItem("步步莲花", R.drawable.avatar46));
        taskItems.add(new TaskItem("知足常乐", R.drawable.avatar47));
        taskItems.add(new TaskItem("一裘白衣", R.drawable.avatar48));
        taskItems.add(new TaskItem("傲雪残阳", R.drawable.avatar49));
        taskItems.add(new TaskItem("山秀溪清", R.drawable.avatar50));
        taskItems.add(new TaskItem("宁静随缘", R.drawable.avatar51));
        taskItems.add(new TaskItem("囚你无期", R.drawable.avatar52));
        taskItems.add(new TaskItem("海的颜色@", R.drawable.avatar53));
        taskItems.add(new TaskItem("独看夕阳", R.drawable.avatar54));
        taskItems.add(new TaskItem("甜味少女", R.drawable.avatar55));
        taskItems.add(new TaskItem("情场浪女", R.drawable.avatar56));
        taskItems.add(new TaskItem("似水流年", R.drawable.avatar57));
        taskItems.add(new TaskItem("快乐的心", R.drawable.avatar58));
        taskItems.add(new TaskItem("静水微澜", R.drawable.avatar59));
        taskItems.add(new TaskItem("一世清欢", R.drawable.avatar60));
        taskItems.add(new TaskItem("搞怪自语", R.drawable.avatar61));
        taskItems.add(new TaskItem("南有嘉鱼", R.drawable.avatar62));
        taskItems.add(new TaskItem("初雪净洵", R.drawable.avatar63));
        taskItems.add(new TaskItem("春时花宴", R.drawable.avatar64));
        taskItems.add(new TaskItem("坐看云起", R.drawable.avatar65));
        taskItems.add(new TaskItem("寒冰晨帝", R.drawable.avatar66));
        taskItems.add(new TaskItem("沉默是金", R.drawable.avatar67));
        taskItems.add(new TaskItem("天地人和", R.drawable.avatar68));
        taskItems.add(new TaskItem("迷鸟归林", R.drawable.avatar69));
        taskItems.add(new TaskItem("一世安稳", R.drawable.avatar70));
        taskItems.add(new TaskItem("墨染殇雪", R.drawable.avatar71));
        taskItems.add(new TaskItem("上善若水", R.drawable.avatar72));
        taskItems.add(new TaskItem("暴走っ苍穹", R.drawable.avatar73));
        taskItems.add(new TaskItem("孤牧栀笙", R.drawable.avatar74));
        taskItems.add(new TaskItem("还你笑脸", R.drawable.avatar75));
        taskItems.add(new TaskItem("轻描淡写", R.drawable.avatar76));
        taskItems.add(new TaskItem("你怎舍得", R.drawable.avatar77));
        taskItems.add(new TaskItem("丝雨如愁", R.drawable.avatar78));
        taskItems.add(new TaskItem("思念成瘾", R.drawable.avatar79));
        taskItems.add(new TaskItem("君临天下", R.drawable.avatar80));
        taskItems.add(new TaskItem("苍了夏靡", R.drawable.avatar81));
        taskItems.add(new TaskItem("山中老人", R.drawable.avatar82));
        taskItems.add(new TaskItem("以心交心", R.drawable.avatar83));
        taskItems.add(new TaskItem("闲云野鹤", R.drawable.avatar84));
        taskItems.add(new TaskItem("向钱看齐", R.drawable.avatar85));
        taskItems.add(new TaskItem("永不言败", R.drawable.avatar86));
        taskItems.add(new TaskItem("赫本的猫", R.drawable.avatar87));
        taskItems.add(new TaskItem("吉祥如意", R.drawable.avatar88));
        taskItems.add(new TaskItem("在水一方", R.drawable.avatar89));
        taskItems.add(new TaskItem("微微清风", R.drawable.avatar90));
        taskItems.add(new TaskItem("风在云颠", R.drawable.avatar91));
        taskItems.add(new TaskItem("风烛人家", R.drawable.avatar92));
        taskItems.add(new TaskItem("绿水悠悠", R.drawable.avatar93));
        taskItems.add(new TaskItem("错过花期", R.drawable.avatar94));
        taskItems.add(new TaskItem("坚信自已", R.drawable.avatar95));
        taskItems.add(new TaskItem("淡若清风", R.drawable.avatar96));
        taskItems.add(new TaskItem("凉笙姑凉", R.drawable.avatar97));
        taskItems.add(new TaskItem("人生如戏", R.drawable.avatar98));
        taskItems.add(new TaskItem("我心依旧", R.drawable.avatar99));
        taskItems.add(new TaskItem("跟风起雾", R.drawable.avatar100));
        taskItems.add(new TaskItem("午后茶香", R.drawable.avatar101));
    }

    /**
     * Takes a random share of up to half of total, raises it to at least 0.01, then truncates it
     * to two decimals. With total 9.51 and nextFloat 0.5 the raw value is 2.3775, which becomes
     * 237 hundredths, about 2.37 after float rounding.
     */
    private static float randomAmount(float total) {
        float amount = new Random().nextFloat() * total * 0.5f; // 限定50%的随机空间
        if (amount < 0.01) {
            amount = 0.01f;
        }
        amount = (int) (amount * 100);
        amount = amount * 0.01f;
        return amount;
    }

    /**
     * Spreads totalAmount over 49 entries picked at random without repeats from the pool. The
     * result is sorted newest first. The list is copied, but the TaskItem objects are the pool's
     * own instances, so each call overwrites their amount and time.
     */
    public static List<TaskItem> buildTaskItems(float totalAmount) {
        List<TaskItem> items = new ArrayList<>(taskItems);
        List<TaskItem> newItems = new ArrayList<>();
        Random random = new Random();
        // 每次留0.01的浮动空间
        int itemCount = 49;
        // Sets aside 0.01 for each of the 49 entries before the draws. With totalAmount 10 the
        // starting pool is 9.51.
        float leftPool = (float) (totalAmount - 0.01d * itemCount);
        for (int i = 0; i < itemCount - 1; i++) {
            float rd = randomAmount(leftPool);
            // The 0.01 reserved for this entry is added back to the pool. Since a draw is at most
            // half the pool, or exactly 0.01 when the pool is tiny, a positive pool stays
            // positive. Example: 9.51 - 2.37 + 0.01 = 7.15.
            leftPool = (float) (leftPool - rd + 0.01);
            // Removing the chosen entry from the working copy keeps any entry from being picked
            // twice in one call.
            TaskItem item = items.remove(random.nextInt(items.size()));
            item.amount = rd;
            item.setTime(randomPastTime());
            newItems.add(item);
        }
        // 最后一项拿走所有剩余的部分
        TaskItem item = items.remove(random.nextInt(items.size()));
        // The last entry gets what is left plus its reserved 0.01. Working through the algebra,
        // the 49 amounts then add up to totalAmount, apart from float rounding.
        item.amount = (float) (leftPool + 0.01);
        item.setTime(randomPastTime());
        newItems.add(item);
        // Uses TaskItem.compareTo, which orders by time in descending order.
        Collections.sort(newItems);
        return newItems;
    }

    public static int getSignInState(Context context) {
        return context.getSharedPreferences("task", Context.MODE_PRIVATE).getInt("signInState", 0);
    }

    public static int getWatchVideoTime(Context context) {
        return context.getSharedPreferences("task", Context.MODE_PRIVATE).getInt("watchVideoTime", 0);
    }

    public static void saveSignIn(Context context, boolean isSignIn) {
        if (config != null) {
            config.setSignIn(isSignIn);
        }
        context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).edit().putBoolean(SIGN_KEY, isSignIn).commit();
    }

    public static String getRedPacketGroup(Context context) {
        if (queryConfig == null) {
            return "";
        }
        return queryConfig.redPacketGroup;
    }

    /**
     * The default of 90 matches the value that resetDailyIfNewDay writes and that addMoney assumes
     * when nothing is stored.
     */
    public static float getMoney(Context context) {
        return context.getSharedPreferences("task", Context.MODE_PRIVATE).getFloat("money", 90f);
    }

    public static void saveSource(String source, Context context) {
        context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).edit().putString(SOURCE_KEY, source).commit();
    }

    public static boolean isWatchVideo(Context context) {
        return context.getSharedPreferences("task", Context.MODE_PRIVATE).getBoolean("isWatchVideo", false);
    }

    /**
     * Reads, increments and writes back in separate steps. The new count is on disk when commit
     * returns.
     */
    public static void increaseWatchVideoTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        int time = sp.getInt("watchVideoTime", 0);
        sp.edit().putInt("watchVideoTime", time + 1).commit();
    }

    public static void saveWatchVideo(Context context, boolean is) {
        context.getSharedPreferences("task", Context.MODE_PRIVATE).edit().putBoolean("isWatchVideo", is).commit();
    }

    public static String getOpenRedPacket(Context context) {
        if (queryConfig == null) {
            return "";
        }
        return queryConfig.openRedPacket;
    }

    public static String getSource(Context context) {
        return context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).getString(SOURCE_KEY, "");
    }

    /**
     * Like bindWechat, updates the cached Config when present and always writes TASK_FILE, so
     * isFirst sees the same value from either source.
     */
    public static void saveFirst(Context context, boolean isFirst) {
        if (config != null) {
            config.setFist(isFirst);
        }
        context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).edit().putBoolean(FIRST_KEY, isFirst).commit();
    }

    public static void setConfig(Config config) {
        TaskUtils.config = config;
    }

    public static String getWelfareGroup(Context context) {
        if (queryConfig == null) {
            return "";
        }
        return queryConfig.welfareGroup;
    }

    public static Config getConfig() {
        return config;
    }

    public static long getMyGold() {
        return myGold;
    }

    /**
     * Returns the count as it was before this call, so the first call of a day returns 0. The
     * value is read from storage while the cache is -1 or holds another day's count. After that
     * the in-memory count keeps going for the day.
     */
    public static int incrementFinishNum(Context context) {
        // The key is the current local date as yyyyMMdd with "finish_num" appended, so each day
        // has its own stored counter and earlier days' counters stay in the file.
        String todayDate = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        SharedPreferences sharedPreferences = context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE);
        // Also reloads when the date has changed since the last call in this process, so a count
        // carried over from the previous day is dropped in favour of the new day's stored value,
        // which is 0 if none exists.
        if (finishNum == -1 || !todayDate.equals(finishDate)) {
            finishNum = sharedPreferences.getInt(todayDate + FINISH_NUM_KEY, 0);
            finishDate = todayDate;
        }
        finishNum++;
        // Written on every call, so the stored count matches the cached one and survives a process
        // restart within the same day.
        sharedPreferences.edit().putInt(todayDate + FINISH_NUM_KEY, finishNum).commit();
        return finishNum - 1;
    }

    /**
     * Compares today's year, month and day with the values stored in the "task" file. Every key
     * stored there is read with a default of 0, so the first call on a fresh install always
     * resets. Calendar.MONTH is zero-based, but the same form is stored and compared, so this does
     * not matter. Returns true only when it wrote the reset.
     */
    public static boolean resetDailyIfNewDay(Context context) {
        SharedPreferences sp = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int savedYear = sp.getInt("year", 0);
        int savedDay = sp.getInt("day", 0);
        int savedMonth = sp.getInt("month", 0);
        if (year == savedYear && month == savedMonth && day == savedDay) {
            return false;
        }
        // Stores today's date together with the daily defaults in a single commit. The defaults
        // are 90 money, 12 red packets, sign-in state 0, watch-video count 0 and isWatchVideo
        // false.
        sp.edit().putInt("year", year).putInt("month", month).putInt("day", day).putFloat("money", 90f).putInt("redPacketNum", 12).putInt("signInState", 0).putInt("watchVideoTime", 0).putBoolean("isWatchVideo", false).commit();
        return true;
    }

    /**
     * Adds money to the stored total, treating a missing value as 90. A negative argument lowers
     * the total.
     */
    public static void addMoney(Context context, float money) {
        SharedPreferences sp = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        sp.edit().putFloat("money", sp.getFloat("money", 90f) + money).commit();
    }

    /**
     * Adds num to the stored count, treating a missing value as 12. A negative num lowers the
     * count.
     */
    public static void addRedPacketNum(Context context, int num) {
        SharedPreferences sp = context.getSharedPreferences("task", Context.MODE_PRIVATE);
        sp.edit().putInt("redPacketNum", sp.getInt("redPacketNum", 12) + num).commit();
    }

    /**
     * One entry in the list that buildTaskItems returns. amount and time are set per call, and
     * timeText always mirrors time as long as setTime is the only writer.
     */
    public static class TaskItem implements Comparable<TaskItem> {

        public int avatar;
        public long time;
        public float amount;
        public String timeText;
        public String title;

        /**
         * The second argument receives a drawable resource id, which the avatar field then holds.
         */
        TaskItem(String title, int avatar) {
            this.title = title;
            this.avatar = avatar;
        }

        /**
         * Formats the time in the default time zone as yyyy-MM-dd HH:mm:ss. This keeps timeText in
         * step with time.
         */
        public void setTime(long time) {
            this.time = time;
            this.timeText = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)).format(new Date(time));
        }

        /**
         * Orders newer items first, because the result of Long.compare is negated. A null argument
         * ranks after this item.
         */
        @Override
        public int compareTo(TaskItem other) {
            if (other == null) {
                return 1;
            }
            return -Long.compare(this.time, other.time);
        }
    }
}
