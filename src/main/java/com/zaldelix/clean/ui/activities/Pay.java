/*
 * Shows a full-screen web pay page and drives the payment and VIP-recovery flows it asks for. The
 * page comes from the url query parameter of the launching Intent's data, and is loaded only if
 * its host matches one of the configured pay links. The page calls back by method name through
 * jsListener. A "pay" call asks PayViewModel for pay info, and onPayInfo then either opens it in
 * an external app (realFee 0) or runs it through the PayAnalytics SDK. Every success path ends in
 * onPaySuccess, which reloads AppConfig, and onConfigLoaded then closes the screen.
 */
package com.zaldelix.clean.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.model.AppConfig;
import com.zaldelix.clean.model.PayInfo;
import com.zaldelix.clean.model.PayResult;
import com.zaldelix.clean.model.RecoverVipReq;
import com.zaldelix.clean.model.RecoverVipRes;
import com.zaldelix.clean.ui.dialogs.AdDialog;
import com.calroza.tool.ui.dialogs.LoadingDialog;
import com.zaldelix.clean.viewmodel.AppConfigViewModel;
import com.zaldelix.clean.viewmodel.PayViewModel;
import com.zaldelix.clean.viewmodel.RecoverVipViewModel;
import com.zaldelix.pay.PayAnalytics;
import com.zaldelix.pay.PayCallback;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.log.Logger;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.NotScreenShot;
import com.tortazo.utils.ObjectUtil;
import com.tencent.smtt.sdk.VideoWebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Objects;

import app.analytics.AnalyticsTracker;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.LoginSession;
import app.config.AppSettings;

/**
 * 支付
 */
public class Pay extends BaseFragmentActivity implements FullScreen, NotScreenShot
{
    /**
     * Set once in initOthers from the Intent's url query parameter, after isPayPage has accepted
     * it; data binding reaches it through the vm variable.
     */
    public ObservableField<String> url = new ObservableField<>();
    PayViewModel payViewModel;
    private RecoverVipViewModel recoverViewModel;
    private AppConfigViewModel configViewModel;
    private Result activityResult;
    private boolean toMain = false;
    /**
     * True while an external pay app opened by onPayInfo has not yet reported back; onNewIntent
     * clears it, and onResume reads it.
     */
    private boolean waitingPay = false;
    private AdDialog adDialog;
    /**
     * Bridge the loaded page calls by method name; params carries JSON strings, and methods not
     * listed below are logged and ignored.
     */
    public ObservableField<VideoWebView.JsListener> jsListener=new ObservableField<>(new VideoWebView.JsListener() {
        private void jsLoadOnUi(String method,String...params){
            jsLoad( method, params);
        }
        @Override
        public void jsLoad(String method, String... params) {
            try {
                Logger.e("jsLoad","jsLoad----"+method+"---"+new Gson().toJson(params));
            }catch (Exception e){
                e.printStackTrace();
            }
            // 切换到UI线程
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                runOnUiThread(()->{
                    jsLoadOnUi(method,params);
                });
                return;
            }
            // showAd and finish both simply close the screen through finishWithResult.
            if("showAd".equals(method)){
                finishWithResult();
                return;
            }
            if("finish".equals(method)){
                finishWithResult();
                return;
            }
            // The request carries only the package name and device id; the reply arrives in
            // onRecoverResult.
            if("recoverBuy".equals(method)){
                // 埋点-埋点恢复购买按钮点击
                AnalyticsTracker.getInstance().trackRecoverBuy("订阅页", "恢复购买");
                RecoverVipReq recoverVipReq = new RecoverVipReq();
                recoverVipReq.appCode=getPackageName();
                recoverVipReq.deviceId= LoginSession.getDeviceId();
                recoverViewModel.recover(recoverVipReq);
                return;
            }
            if("pay".equals(method)){
                // A missing or empty first param stops here with a toast, before any JSON parsing.
                if(params==null||params.length<=0||TextUtils.isEmpty(params[0])) {
                    Toast.makeText(getApplicationContext(), "支付错误", Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    JSONObject jsonObject=new JSONObject(params[0]);
                    // Missing keys fall back to defaults, so {"sku":"s1"} gives channel "alipay"
                    // and realFee 0, which later sends onPayInfo down the external-app branch.
                    String pay_channel = jsonObject.optString("pay_channel","alipay");
                    String sku = jsonObject.optString("sku","");
                    // Kept in a field because onPayInfo reads it when the pay info arrives, so the
                    // latest pay call decides which branch runs.
                    realFee=jsonObject.optInt("realFee",0);
                    payViewModel.startPay(sku, pay_channel,getIntent().getStringExtra("orderEntrance"));
                }catch (JSONException e){
                    Toast.makeText(getApplicationContext(), "支付错误", Toast.LENGTH_LONG).show();
                }
            }
            // Forwards page_name from the first JSON param to analytics; an empty param list or
            // empty first param is skipped.
            if("pageShow".equals(method)){
                if(ObjectUtil.isEmpty(params)){
                    return;
                }
                if(ObjectUtil.isEmpty(params[0])){
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(params[0]);
                    String page_name=jsonObject.optString("page_name");
                    AnalyticsTracker.getInstance().trackPageShow(page_name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if("pageClick".equals(method)){
                if(ObjectUtil.isEmpty(params)){
                    return;
                }
                if(ObjectUtil.isEmpty(params[0])){
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(params[0]);
                    String page_name=jsonObject.optString("page_name");
                    // The page's page_click_element value is tracked as the button name.
                    String btn_name=jsonObject.optString("page_click_element");
                    AnalyticsTracker.getInstance().trackPageClick(page_name, btn_name);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    });
    /**
     * Client for the pay page; it also handles the activity-scheme links the page opens.
     */
    public WebViewClient webViewClient=new VideoWebView.DefWebViewClient(){
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // adDialog is shown in initOthers and covers the screen until the first page load
            // completes.
            if(adDialog!=null&&adDialog.isShowing()){
                adDialog.dismiss();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // 检查是否是自定义协议
            if (url.startsWith("activity")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, url);
        }
    };
    /**
     * 0 selects the external-app pay path in onPayInfo, above 0 the PayAnalytics SDK path; a
     * negative value starts neither.
     */
    private int realFee;

    private boolean isAlipayInstalled() {
        PackageManager pm = getPackageManager();
        try {
            // Looking up the package succeeds only if it is installed; NameNotFoundException means
            // it is absent.
            pm.getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Only a page on the site of one of the configured pay URLs is loaded, with its JS bridge.
     */
    private static boolean isPayPage(String page) {
        AppSettings settings = AppSettings.getInstance();
        for (String link : new String[]{settings.getPayUrlA(), settings.getPayUrlB(), settings.getPayUrlANature(), settings.getPayUrlBNature()}) {
            // Each configured link names its page in its own url query parameter; null links are
            // skipped, and a link without that parameter never matches.
            String payPage = link == null ? null : Uri.parse(link).getQueryParameter("url");
            // Only hosts are compared, so a page on host H matches a link whose url parameter is
            // on H, whatever the path or query.
            if (page != null && payPage != null && Objects.equals(Uri.parse(page).getHost(), Uri.parse(payPage).getHost())) return true;
        }
        return false;
    }

    Dialog loadingDialog;
    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.vm,this);
    }

    @Override
    protected void initActivityViewModel(ViewModelProvider activityViewModel) {
        super.initActivityViewModel(activityViewModel);
        payViewModel = activityViewModel.get(PayViewModel.class);
        payViewModel.getPayInfo().observe(this, this::onPayInfo);
        payViewModel.getPayResult().observe(this, this::onPayResult);

        recoverViewModel = activityViewModel.get(RecoverVipViewModel.class);
        recoverViewModel.getRecoverResult().observe(this,this::onRecoverResult);

        configViewModel=activityViewModel.get(AppConfigViewModel.class);
        configViewModel.getConfig().observe(this,this::onConfigLoaded);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        Intent intent = getIntent();
        if(intent==null){
            finish();
            return;
        }
        Uri data = intent.getData();
        // A missing Intent, missing data or a page on an unlisted host closes the screen before
        // anything is built or loaded.
        if(data==null||!isPayPage(data.getQueryParameter("url"))){
            finish();
            return;
        }
        // Built here because onRecoverResult needs it to open the recovery screen and get its
        // result back.
        activityResult=new Result.Build(this).build();
        toMain = intent.getBooleanExtra("toMain",false);
        url.set(data.getQueryParameter("url"));
        payApi = new PayAnalytics.Builder().build();

        loadingDialog = new LoadingDialog(this);
        adDialog=new AdDialog(this);
        adDialog.show();
    }

    @Override
    public int layout() {
        return R.layout.activity_pay;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action =intent.getAction();
        // A VIEW intent is how the external pay app returns here; clearing waitingPay first keeps
        // the next onResume from treating the return as success.
        if(Intent.ACTION_VIEW.equals(action)){
            waitingPay=false;
            Uri uri = intent.getData();
            if(uri==null){
                return;
            }
            String code=uri.getQueryParameter("code");
            String sub_msg=uri.getQueryParameter("sub_msg");
            // Only code "10000" counts as success; "6001" is silent, and any other code, including
            // a missing one, is tracked and shown with sub_msg or a default text.
            if(Objects.equals(code,"10000")){
                Toast.makeText(this,"支付成功",Toast.LENGTH_SHORT).show();
                onPaySuccess();
            }else if(Objects.equals(code,"6001")){
                // 6001 时不做提示
            }else{
                // 埋点-支付宝订阅失败
                AnalyticsTracker.getInstance().trackPageClick("支付宝订阅失败", sub_msg);
                // 错误提示
                Toast.makeText(getApplicationContext(), TextUtils.isEmpty(sub_msg) ? "支付失败" : sub_msg, Toast.LENGTH_LONG).show();
            }
        }
    }

    private boolean finished=false;
    @Override
    protected void onResume() {
        super.onResume();
        if(finished) {
            finish();
        }
        // If the activity resumes with no result having come back through onNewIntent, the flag is
        // still set and the payment is taken as done, which reloads the config.
        if(waitingPay) {
            onPaySuccess();
        }
    }

    private PayAnalytics payApi;
    /**
     * Null info or empty info.info shows a pay failure; otherwise realFee, stored by the last pay
     * call, chooses the path.
     */
    private void onPayInfo(PayInfo payInfo){
        if (payInfo != null) {
            if (!TextUtils.isEmpty(payInfo.info)) {
                if(realFee==0){
                    if (isAlipayInstalled()) {
                        // Set before leaving so that onResume or onNewIntent can finish the flow
                        // when the user returns.
                        waitingPay = true;
                        Uri alipayUrl = Uri.parse(payInfo.info);
                        Intent intent = new Intent(Intent.ACTION_VIEW, alipayUrl);
                        startActivity(intent);
                    } else {
                        // 提示支付宝未安装
                        Toast.makeText(getApplicationContext(), "请先安装支付宝", Toast.LENGTH_LONG).show();
                    }
                }else if(realFee>0) {
                    loadingDialog.show();
                    // Success and confirmation both hide the loader and ask the server to finish
                    // the order by payOrderId; the answer arrives in onPayResult.
                    payApi.pay(this, payInfo.info, new PayCallback() {
                        @Override
                        public void onPaySuccess(String outTradeNo) {
                            loadingDialog.dismiss();
                            payViewModel.finishPay(payInfo.payOrderId);
                        }

                        @Override
                        public void onPayFailure(String errorMessage) {
                            loadingDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onPayConfirmed(String outTradeNo) {
                            loadingDialog.dismiss();
                            payViewModel.finishPay(payInfo.payOrderId);
                        }
                    });
                }
            } else {
                Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_LONG).show();
        }
    }

    private void onPayResult(PayResult payResult){
        // Only isMember equal to "1" counts as paid; a null result or any other value shows a
        // failure and keeps the screen open.
        boolean isMember = payResult != null && "1".equals(payResult.isMember);
        if(isMember){
            // 支付成功
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            onPaySuccess();
        }else{
            // 支付失败
            Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void onRecoverResult(RecoverVipRes vipRes){
        // A successful recovery is stored in LoginSession before the screen closes.
        boolean isMember = vipRes != null && vipRes.recoverStatus;
        if(isMember){
            LoginSession.setRecovered(true);
            finish();
            setResult(Activity.RESULT_CANCELED);
        }else{
            // 恢复失败，打开恢复页面
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Opens the recovery screen through the activity scheme; if it returns RESULT_OK with
            // type "yes", recovery is requested again, and its answer comes back here.
            intent.setData(Uri.parse(String.format("activity://%s/recoverVip", getPackageName())));
            activityResult.startActivityForResult( 0, intent, new Result.Callback() {
                @Override
                public void onReceive(int resultCode, Intent data) {
                    if(resultCode==Activity.RESULT_OK){
                        if("yes".equals(data.getStringExtra("type"))){
                            RecoverVipReq recoverVipReq = new RecoverVipReq();
                            recoverVipReq.appCode=getPackageName();
                            recoverVipReq.deviceId= LoginSession.getDeviceId();
                            recoverViewModel.recover(recoverVipReq);
                        }
                    }
                }
            });
        }
    }

    /**
     * Does not close the screen itself; it only reloads the config, and the screen closes in
     * onConfigLoaded when the new config arrives.
     */
    public void onPaySuccess(){
        configViewModel.loadConfig();
    }
    private void onConfigLoaded(AppConfig appConfig){
        finishWithResult();
    }
    private void cleanup(){

    }
    private void finishWithResult(){
        // Clears the guide flag if it is set, before closing.
        if(AppSettings.getInstance().isShowGuide()){
            AppSettings.getInstance().hideGuide();
        }
        finish();
        setResult(Activity.RESULT_CANCELED);
    }
}
