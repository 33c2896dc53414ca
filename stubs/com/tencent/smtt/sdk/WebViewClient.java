/*
 * Stand-in for the Tencent X5 web view client (com.tencent.smtt.sdk.WebViewClient): the page
 * events that WebView hands on from the system client.
 */
package com.tencent.smtt.sdk;

public class WebViewClient {

    public void onPageFinished(WebView webView, String url) {
    }

    /**
     * False lets the web view load the address itself.
     */
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return false;
    }
}
