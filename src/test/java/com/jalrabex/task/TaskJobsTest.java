/*
 * Runs the reward-task module end to end under Robolectric against the local Backend. Before each
 * test the task helper's static state is reset, the SDK is initialised from the application, and
 * the helper's IO thread is awaited. Some tests open the module's dialogs through DialogActivity,
 * tap the reward ad, and poll the backend's award query until the gold rises by 100. Others check
 * the screens, web pages and command names that the task page dispatches. waitFor and watchAd both
 * pump the main looper, and that is how posted callbacks and dialog changes reach the assertions.
 */
package com.jalrabex.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.task.Manager;
import com.jalrabex.task.api.ApiService;
import com.jalrabex.task.api.models.Config;
import com.jalrabex.task.api.models.QueryNewAwardByUser;
import com.jalrabex.task.databinding.TaskDialogBindWechatBinding;
import com.jalrabex.task.databinding.TaskDialogLuckBinding;
import com.jalrabex.task.databinding.TaskDialogSignInBinding;
import com.jalrabex.task.databinding.WithdrawRedPacketBinding;
import com.jalrabex.task.ui.activities.ChangeActivity;
import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.activities.FistActivity;
import com.jalrabex.task.ui.activities.LuckRedPacketActivity;
import com.jalrabex.task.ui.activities.TaskMainActivity;
import com.jalrabex.task.ui.dialogs.BindWechatDialog;
import com.jalrabex.task.ui.dialogs.ChangeSuccessDialog;
import com.jalrabex.task.ui.dialogs.HintWatchVideoAd;
import com.jalrabex.task.ui.dialogs.LuckDialog;
import com.jalrabex.task.ui.dialogs.ShowGetGlobDialog;
import com.jalrabex.task.ui.dialogs.SignInDialog;
import com.jalrabex.task.ui.dialogs.WithdrawRedPacket;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.jalrabex.task.utils.TaskUtils;
import com.zaldelix.camera.task.TaskHelper;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.ui.activities.NewMainActivity;
import com.zaldelix.trackingio.ChannelTracker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.config.AppSettings;
import backend.Backend;

/**
 * The reward-task jobs K1 to K7, run from Application.initSdk against the backend, ad and sign-in
 * stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {

    /**
     * The Robolectric application cast to the module's Application; it is set in startTasks before
     * each test.
     */
    private Application app;

    @Before
    public void startTasks() throws Exception {
        Backend.start();
        app = (Application) RuntimeEnvironment.getApplication();
        // The channel is set before initSdk runs, so initialisation sees it.
        ChannelTracker.getTracker().setChannel("test");
        // Must run before initSdk, because TaskHelper's static flags outlive each test's
        // application.
        freshTaskHelper();
        app.initSdk();
        CountDownLatch done = new CountDownLatch(1);
        // Waits up to 10 s for a task queued on the helper's IO thread after initSdk, then runs
        // whatever that work posted to the main looper.
        TaskHelper.runOnIoThread(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * TaskHelper starts once per process; each test has its own application and a fresh
     * process's state (an earlier test's organic attribution stays in organicUser).
     */
    public static void freshTaskHelper() throws Exception {
        // Both static booleans are reset to false through reflection; the receiver is null because
        // the fields are static.
        for (String name : new String[] {"initialized", "organicUser"}) {
            Field field = TaskHelper.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setBoolean(null, false);
        }
    }

    /**
     * Polls up to 500 times, 20 ms apart (about 10 s), pumping the main looper each time. The
     * final check fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Config award() throws Exception {
        // Runs the award query synchronously on the calling thread and returns its body, which the
        // tests read for the gold total.
        return ApiService.INSTANCE.queryNewAwardByUser(new QueryNewAwardByUser()).execute().body();
    }

    /** Taps the placeholder reward ad that covers the screen: reward, then close. */
    private static void watchAd() {
        // Idles first so the ad dialog posted by the previous click is shown and becomes the
        // latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // The click goes to the first child of this dialog's content view, so the ad must be the
        // latest dialog. The idle after the click runs the reward and close callbacks.
        Dialog ad = ShadowDialog.getLatestDialog();
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds DialogActivity with an intent naming the dialog class and runs setup() so that dialog
     * shows. It returns the latest dialog, which the caller casts.
     */
    private static Dialog open(Class<? extends Dialog> dialog) {
        Robolectric.buildActivity(DialogActivity.class, DialogActivity.startIntent(RuntimeEnvironment.getApplication(), dialog)).setup();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void sdkStartsAndGatesFollowTheStandIn() throws Exception {
        // After startTasks the task module is available, with a main fragment but no welfare
        // fragment.
        assertTrue(TaskHelper.isTaskAvailable());
        assertNotNull(TaskHelper.getMainFragment());
        assertNull(TaskHelper.getWelfareFragment());
        assertTrue(TaskUtils.getTaskUrl(app).endsWith("task/index.html"));

        // Past the first day the main screen's pager holds both task pages; on first use the
        // sign-in screen opens once.
        Field firstDay = AppSettings.class.getDeclaredField("firstDayRecorded");
        firstDay.setAccessible(true);
        // Clearing firstDayRecorded, hiding the guide and saving the first-use flag set up this
        // state before the main screen is built.
        firstDay.setBoolean(AppSettings.getInstance(), false);
        AppSettings.getInstance().hideGuide();
        TaskUtils.saveFirst(app, true);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Four pages here, compared with two in NewMainActivityTest, where the task gates are
        // closed.
        assertEquals(4, main.pagerAdapter.getCount());
        int signIns = 0;
        // Drains every activity started on the application and counts those for FistActivity;
        // exactly one must be found.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; )
            if (FistActivity.class.getName().equals(next.getComponent().getClassName())) signIns++;
        assertEquals(1, signIns);
    }

    @Test
    public void signInAddsTheGoldAfterTheRewardAd() throws Exception {
        // The gold total before the dialog opens; the later poll waits for exactly 100 more.
        long before = award().gold;
        SignInDialog dialog = (SignInDialog) open(SignInDialog.class);
        // the pop-up's statistics reach the host's analytics
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(log -> log.msg.startsWith("event iaa_pop_show")));
        ((TaskDialogSignInBinding) dialog.getDataBinding().getBinding()).llTip2.performClick();
        // The tap on llTip2 starts the reward ad, which watchAd rewards and closes. The gold
        // dialog and the backend total are then awaited in turn.
        watchAd();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShowGetGlobDialog);
        // award() can throw while polling, and a throw counts as not yet done instead of ending
        // the test.
        waitFor(() -> {
            try {
                return award().gold == before + 100;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void luckDrawAddsTheGoldAfterTheRewardAd() throws Exception {
        long before = award().gold;
        LuckDialog dialog = (LuckDialog) open(LuckDialog.class);
        ((TaskDialogLuckBinding) dialog.getDataBinding().getBinding()).llTip2.performClick();
        // Same flow as sign-in, except that here the gold is awaited first and the dialog is
        // checked afterwards.
        watchAd();
        waitFor(() -> {
            try {
                return award().gold == before + 100;
            } catch (Exception e) {
                return false;
            }
        });
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShowGetGlobDialog);
    }

    @Test
    public void withdrawShowsTheMoneyKeptInPreferencesAndStopsAtTheBlankColour() {
        // Adds 5 to the stored money before the dialog opens, so the dialog reads the updated
        // value.
        TaskUtils.addMoney(app, 5f);
        WithdrawRedPacket dialog = (WithdrawRedPacket) open(WithdrawRedPacket.class);
        WithdrawRedPacketBinding binding = (WithdrawRedPacketBinding) dialog.getDataBinding().getBinding();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected 95 follows from the money just added. Progress is read after idling so any
        // posted update has already run.
        assertEquals(95, binding.bar.getProgress());
        // Congratulation's colour is a hidden blank string
        assertThrows(StringIndexOutOfBoundsException.class, binding.imgOpen::performClick);
    }

    @Test
    public void bindingWechatReachesTheBackendThenTheWithdrawal() throws Exception {
        // buildActivity uses this intent as given, so the deep link is not resolved; the activity
        // only sees its data and the change=false query.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("activity://" + app.getPackageName() + "/change?change=false"));
        Activity activity = Robolectric.buildActivity(ChangeActivity.class, intent).setup().get();
        // The binding dialog is expected to be showing right after setup, before any click.
        BindWechatDialog dialog = (BindWechatDialog) ShadowDialog.getLatestDialog();
        ((ViewGroup) ((TaskDialogBindWechatBinding) dialog.getDataBinding().getBinding()).getRoot()).getChildAt(1).performClick();
        // Waits for the video hint after a click on the second child of the bind dialog's root. By
        // then the backend's award query must report the binding.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof HintWatchVideoAd);
        assertTrue(award().isBindWechat());
        ((ViewGroup) ((HintWatchVideoAd) ShadowDialog.getLatestDialog()).getDataBinding().getBinding().getRoot()).getChildAt(1).performClick();
        // Accepting the hint (its root's second child) starts the ad. After the reward, the
        // success dialog shows and the withdrawal flag is set.
        watchAd();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChangeSuccessDialog);
        assertTrue(TaskUtils.isWithdraw(activity));
    }

    @Test
    public void aWithdrawalVideoClosedBeforeItsRewardWithdrawsNothing() {
        // Marks the binding as done first, so the screen skips the binding dialog and opens the
        // video hint directly.
        TaskUtils.bindWechat(app);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("activity://" + app.getPackageName() + "/change?change=false"));
        Activity activity = Robolectric.buildActivity(ChangeActivity.class, intent).setup().get();
        ((ViewGroup) ((HintWatchVideoAd) ShadowDialog.getLatestDialog()).getDataBinding().getBinding().getRoot()).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back closes the ad before its reward.
        ShadowDialog.getLatestDialog().cancel();
        // Cancelling without the reward click leaves the withdrawal flag unset and no success
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(TaskUtils.isWithdraw(activity));
        assertFalse(ShadowDialog.getLatestDialog() instanceof ChangeSuccessDialog);
    }

    @Test
    public void luckRedPacketScreenShowsItsBackendPage() {
        // Built with the intent that Manager returns for this screen.
        Activity activity = Robolectric.buildActivity(LuckRedPacketActivity.class, Manager.getInstance().getLuckRedPacketActivity()).setup().get();
        WebView page = activity.findViewById(com.example.task.R.id.web_view);
        // The loaded URL must equal TaskUtils's luck page URL and also end in the luck page path.
        assertEquals(TaskUtils.getLuckRedPacket(activity), shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("task/luck.html"));
    }

    @Test
    public void taskPageRunsItsCommandsByName() {
        TaskMainActivity activity = Robolectric.buildActivity(TaskMainActivity.class, Manager.getInstance().getMainActivity()).setup().get();
        TaskMainFragment page = (TaskMainFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        int before = TaskUtils.getRedPacketNum(Manager.getInstance().getContext());
        // Arguments are passed as a JSON array string. IntConfigInvoker with "3" raises the red
        // packet count by 3, and ContextStringProvider then returns the new count as text; for
        // example, 2 becomes "5".
        page.run("IntConfigInvoker", "[\"3\"]");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(String.valueOf(before + 3), page.get("ContextStringProvider", "[]"));
        // These two commands start activities, and the idle below lets those starts happen before
        // they are drained.
        page.run("WithdrawDialogInvoker", "[]");
        page.run("ChangePageOpener", "[]");
        shadowOf(Looper.getMainLooper()).idle();
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; )
            started.add(next.hasExtra("dialog") ? next.getStringExtra("dialog")
                    : activity.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        assertTrue(started.contains(WithdrawRedPacket.class.getName()));
        // the change link opens the withdrawal screen
        assertTrue(started.contains(ChangeActivity.class.getName()));
    }
}
