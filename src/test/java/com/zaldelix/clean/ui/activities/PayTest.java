/*
 * Tests the Pay screen against a local Backend started once for the class. Before each test the
 * paywall is opened from the deep link AppSettings builds, which must resolve to Pay, and its
 * WebView is kept. Tests then call the page's JS bridge by reflection, feed payment results back
 * as new intents, and check toasts, analytics log lines, the VIP flag and whether Pay finishes.
 * Membership comes only after the backend marks the order paid and a success code arrives; the
 * other codes shown leave it off.
 */
package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.Application;
import com.zaldelix.clean.databinding.ActivityPayBinding;
import com.zaldelix.clean.model.PayInfo;
import com.zaldelix.clean.viewmodel.AppConfigViewModel;
import com.zaldelix.clean.viewmodel.PayViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import app.config.AppSettings;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayTest {
    /**
     * Shared by all tests: its URL builds the pay page address, and it can mark orders paid.
     */
    private static Backend backend;
    private ActivityController<Pay> controller;
    private Pay pay;
    private WebView webView;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
    }

    /** Opens the paywall from the deep link that AppSettings builds. */
    @Before
    public void openPay() {
        AppSettings.getInstance().setPayUrlA(backend.url() + "pay/memberv_a");
        AppSettings.getInstance().setPayUrlB(backend.url() + "pay/memberv_a");
        // Both pay URLs point at the same backend page, so the loaded page is known whichever URL
        // createOrderIntent picks.
        Intent link = AppSettings.getInstance().createOrderIntent(true);
        Application app = (Application) RuntimeEnvironment.getApplication();
        // Fails early if the link resolves to any activity other than Pay.
        assertEquals(Pay.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        controller = Robolectric.buildActivity(Pay.class, link).setup();
        pay = controller.get();
        webView = ((ActivityPayBinding) pay.getDataBinding().getBinding()).webView;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times, 20 ms apart (about 5 s), pumping the main looper each time.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Calls the page's JS bridge as the page's script does. */
    private void js(String method, String params) throws Exception {
        js(webView, method, params);
    }

    static void js(WebView webView, String method, String params) throws Exception {
        // The bridge object is registered under the name "android", and its jsLoad method takes
        // the method name and a params string.
        Object bridge = shadowOf(webView).getJavascriptInterface("android");
        Method jsLoad = bridge.getClass().getMethod("jsLoad", String.class, String.class);
        // setAccessible lets the reflective call go through even when the bridge's class is not
        // public.
        jsLoad.setAccessible(true);
        jsLoad.invoke(bridge, method, params);
    }

    private boolean logged(String event) {
        // Analytics events show up as log lines under this tag, each beginning with "event "
        // followed by the event name.
        return ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(l -> l.msg.startsWith("event " + event));
    }

    @Test
    public void payCreatesAnOrderThatMakesAMemberOnlyOnceMarkedPaid() throws Exception {
        AppSettings.getInstance().setOaid("device-pay");
        // Loading the config should set a user id, and the test waits for it to go above zero
        // before paying.
        new AppConfigViewModel(pay.getApplication()).loadConfig();
        await(() -> AppSettings.getInstance().getUserId() > 0);

        js("pay", "{\"pay_channel\":\"alipay\",\"sku\":\"vip_month\",\"realFee\":1800}");
        // The pay attempt ends with this toast, yet the order has already been created on the
        // backend with an id above zero.
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        PayInfo order = new ViewModelProvider(pay).get(PayViewModel.class).getPayInfo().getValue();
        assertTrue(order.payOrderId > 0);
        assertTrue(logged("payStart"));
        assertFalse(AppSettings.getInstance().isVip());

        // Result codes arrive as pay deep links. With sub_msg the toast shows that text; without
        // it the toast shows the generic failure text.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("activity://com.calroza.tool/pay?code=4000&sub_msg=declined")));
        assertEquals("declined", ShadowToast.getTextOfLatestToast());
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("activity://com.calroza.tool/pay?code=4000")));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(AppSettings.getInstance().isVip());

        // Code 10000 makes the user a VIP and finishes Pay only after the backend has marked this
        // order paid.
        backend.markPaid(order.payOrderId);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("activity://com.calroza.tool/pay?code=10000")));
        await(() -> AppSettings.getInstance().isVip());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void aRefusedRestoreOpensTheRestoreScreen() throws Exception {
        AppSettings.getInstance().setOaid("device-restore");
        // With this new device id the restore is refused, and Pay opens the restore screen through
        // a deep link.
        js("recoverBuy", "");
        await(() -> shadowOf(pay.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(pay.getApplication()).getNextStartedActivity();
        assertEquals("activity://com.calroza.tool/recoverVip", next.getDataString());
        assertEquals(RecoverVip.class.getName(), pay.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        assertTrue(logged("recover_buy"));
        assertFalse(AppSettings.getInstance().isVip());
    }

    @Test
    public void pageLoadsBehindTheAdDialogTracksItsEventsAndFinishes() throws Exception {
        // The page is loaded during setup, and the ad dialog stays above it until onPageFinished
        // runs.
        assertEquals(backend.url() + "pay/memberv_a", shadowOf(webView).getLastLoadedUrl());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, backend.url() + "pay/memberv_a");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        js("pageShow", "{\"page_name\":\"vip\"}");
        js("pageClick", "{\"page_name\":\"vip\",\"page_click_element\":\"buy\"}");
        assertTrue(logged("page_show"));
        assertTrue(logged("page_click"));

        js("finish", "");
        assertTrue(pay.isFinishing());
    }

    @Test
    public void aLinkToAPageOffThePaySiteIsNotLoaded() {
        // The url parameter points off the pay site, so Pay loads nothing and finishes.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("activity://com.calroza.tool/pay?url=https://other.example/page"));
        Pay other = Robolectric.buildActivity(Pay.class, link).setup().get();
        WebView otherView = ((ActivityPayBinding) other.getDataBinding().getBinding()).webView;
        assertNull(shadowOf(otherView).getLastLoadedUrl());
        assertTrue(other.isFinishing());
    }
}
