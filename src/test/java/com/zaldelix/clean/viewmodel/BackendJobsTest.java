/*
 * Runs config, membership, payment and analytics view models against a local backend started once
 * per class. Each test gives the device a new random OAID so that loading the config registers a
 * separate user. The await helper polls LiveData and observable fields while pumping the main
 * looper. The api helper builds a PayApi against a throwaway HTTP server with a fixed reply, which
 * tests put in place of the application's api to simulate failed or unreadable answers.
 */
package com.zaldelix.clean.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import com.sun.net.httpserver.HttpServer;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.api.PayApi;
import com.zaldelix.clean.model.CancelReq;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.analytics.AnalyticsTracker;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import app.config.AppSettings;
import backend.Backend;

/**
 * Config, membership, pay and analytics jobs against the backend and SDK stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendJobsTest {
    /**
     * Shared by every test, so markPaid can change orders that the view models created.
     */
    private static Backend backend;
    private Application app;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = Backend.start();
    }

    @Before
    public void newDevice() {
        app = (Application) RuntimeEnvironment.getApplication();
        // A random OAID makes each test a new device with its own user id and no earlier orders.
        AppSettings.getInstance().setOaid(UUID.randomUUID().toString());
    }

    /**
     * Waits up to about 5 seconds, 500 rounds of 10 ms, idling the main looper each round.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private void loadConfig() throws InterruptedException {
        AppConfigViewModel config = new AppConfigViewModel(app);
        config.loadConfig();
        // The config LiveData stays null until the request completes, so a non-null value means
        // the load has finished.
        await(() -> config.getConfig().getValue() != null);
    }

    private MemberViewModel refresh() throws InterruptedException {
        MemberViewModel member = new MemberViewModel(app);
        member.refreshMembership();
        // titleText stays null until the membership answer has been applied.
        await(() -> member.titleText.get() != null);
        return member;
    }

    @Test
    public void loadConfigStoresTheUserIdOfThisDevice() throws InterruptedException {
        loadConfig();
        int userId = AppSettings.getInstance().getUserId();
        assertTrue(userId > 0);
        assertFalse(AppSettings.getInstance().isVip());
        loadConfig();
        // Loading again with the same OAID must return the same user id rather than register a new
        // one.
        assertEquals(userId, AppSettings.getInstance().getUserId());
    }

    /** The app's API on a server that answers every request with this status and body. */
    public static PayApi api(int status, String body) throws IOException {
        // Port 0 lets the operating system pick a free port, and the "/" context answers every
        // path.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            // For the built-in HTTP server, -1 means no response body, so an empty body is sent as
            // no content at all.
            exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        // The base URL ends in a slash, as Retrofit requires for its relative paths.
        return new Retrofit.Builder().baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(PayApi.class);
    }

    @Test
    public void aFailedOrUnreadableConfigKeepsTheStoredUserId() throws Exception {
        loadConfig();
        int userId = AppSettings.getInstance().getUserId();
        // The view models created after this point use the application's api field, so they call
        // the failing server.
        app.api = api(400, "");
        loadConfig();
        assertEquals(userId, AppSettings.getInstance().getUserId());

        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        // Running IO work on the trampoline scheduler keeps the request on the calling thread, so
        // any error is raised before the assertions run.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            app.api = api(200, "[]");
            new AppConfigViewModel(app).loadConfig();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Resets the error handler and the scheduler handler together, in finally, so neither
            // leaks into other tests.
            RxJavaPlugins.reset();
        }
        assertEquals(new ArrayList<>(), crashes);
        assertEquals(userId, AppSettings.getInstance().getUserId());
    }

    @Test
    public void refreshOfAnUnpaidUserShowsNotMember() throws InterruptedException {
        loadConfig();
        MemberViewModel member = refresh();
        // These are the title and expiry labels expected for a user who has no membership.
        assertEquals("立即开通", member.titleText.get());
        assertEquals("超级会员", member.expireText.get());
    }

    @Test
    public void startPayCreatesAnOrderThatFinishPayFindsUnpaid() throws InterruptedException {
        loadConfig();
        PayViewModel pay = new PayViewModel(app);
        pay.startPay("vip_month", "alipay", "1");
        await(() -> pay.getPayInfo().getValue() != null);
        // A created order has a positive id.
        assertTrue(pay.getPayInfo().getValue().payOrderId > 0);
        pay.finishPay(pay.getPayInfo().getValue().payOrderId);
        await(() -> pay.getPayResult().getValue() != null);
        // Membership comes back as a string, and "0" means the order is still unpaid.
        assertEquals("0", pay.getPayResult().getValue().isMember);
        assertFalse(AppSettings.getInstance().isVip());
    }

    @Test
    public void aPaidOrderMakesAMemberUntilCancelled() throws InterruptedException {
        loadConfig();
        PayViewModel pay = new PayViewModel(app);
        pay.startPay("vip_month", "alipay", "1");
        await(() -> pay.getPayInfo().getValue() != null);
        // Marks the order paid directly on the backend, as a payment callback would.
        backend.markPaid(pay.getPayInfo().getValue().payOrderId);

        MemberViewModel member = refresh();
        // The expected expiry is today plus 31 days, formatted as yyyy-MM-dd in the CHINA locale.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 31);
        assertEquals("解除权益", member.titleText.get());
        assertEquals("超级会员 | 到期：" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(end.getTime()), member.expireText.get());
        assertTrue(AppSettings.getInstance().isVip());

        CancelReq req = new CancelReq();
        // The cancel request carries only the stored user id.
        req.userId = AppSettings.getInstance().getUserId();
        member.cancelMembership(req);
        await(() -> member.getMemberResult().getValue() != null);
        assertTrue(member.getMemberResult().getValue());
        // After cancelling, a fresh refresh shows the non-member title again.
        assertEquals("立即开通", refresh().titleText.get());
    }

    @Test
    public void analyticsRecordsTheProfileAndEvents() {
        AnalyticsTracker.getInstance().init(app, false, true, 10039);
        AnalyticsTracker.getInstance().trackPageShow("启动页");
        // The joined log is also passed as the assertion message, so a failure shows everything
        // that was logged.
        String log = ShadowLog.getLogsForTag("MobclickAgent").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
        assertTrue(log, log.contains("profile is_nature=1"));
        assertTrue(log, log.contains("event page_show {page_name=启动页}"));
    }
}
