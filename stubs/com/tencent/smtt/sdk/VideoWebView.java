/*
 * Stand-in for the X5 video web view (com.tencent.smtt.sdk.VideoWebView): a WebView with
 * JavaScript on, the default client, and a JavaScript bridge named "android" whose
 * jsLoad(method, params) reaches the JsListener.
 */
package com.tencent.smtt.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

public class VideoWebView extends WebView {

    public interface JsListener {
        void jsLoad(String method, String... params);
    }

    public static class DefWebViewClient extends WebViewClient {
    }

    public VideoWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public VideoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new DefWebViewClient());
    }

    @SuppressLint("JavascriptInterface")
    public void setJsListener(JsListener listener) {
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void jsLoad(String method, String params) {
                listener.jsLoad(method, params);
            }
        }, "android");
    }
}
