/*
 * Wraps a caller's AdListener so each native ad callback is passed on to it, when it is non-null,
 * and then, for click, close and error, reported as an analytics event with the ad's type, id and
 * source. The success callbacks store the show time, which onClose turns into a watch time, so a
 * success call must come before onClose for that figure to mean anything.
 */
package com.zaldelix.ad;

import android.os.SystemClock;
import android.view.View;

import app.analytics.AnalyticsTracker;

import java.util.HashMap;
import java.util.Map;

class ProxyNativeAdListener implements NativeAdListener {
    Ad ad;
    AdListener adListener;
    /**
     * Uptime in milliseconds at the last success callback; it stays 0 if no success callback ran.
     */
    long showTime;

    ProxyNativeAdListener(AdListener adListener, Ad ad) {
        this.ad = ad;
        this.adListener = adListener;
    }

    @Override
    public void onClick() {
        if (adListener != null)
            adListener.onClick();
        Map<String, Object> map = new HashMap<>();
        map.put("ad_type", ad.getType());
        map.put("ad_id_third", ad.getId());
        map.put("ad_source", ad.getSource());
        AnalyticsTracker.getInstance().trackEvent("ad_click", map, null);
    }

    @Override
    public void onClose() {
        if (adListener != null)
            adListener.onClose();
        Map<String, Object> map = new HashMap<>();
        map.put("ad_type", ad.getType());
        map.put("ad_id_third", ad.getId());
        map.put("ad_source", ad.getSource());
        map.put("ad_ecpm", ad.getEcpm());
        // Whole seconds by integer division, e.g. 4500 ms between success and close gives 4; this
        // close is logged under the ad_show event name.
        map.put("watch_time", (SystemClock.uptimeMillis() - showTime) / 1000);
        AnalyticsTracker.getInstance().trackEvent("ad_show", map, null);
    }

    @Override
    public void onError() {
        if (adListener != null) {
            adListener.onError();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("ad_type", ad.getType());
        map.put("ad_id_third", ad.getId());
        map.put("ad_source", ad.getSource());
        map.put("fail_step", "展示失败");
        map.put("fail_reason", "加载广告素材失败");
        AnalyticsTracker.getInstance().trackEvent("ad_fail", map, null);
    }

    @Override
    public void onSuccess() {
        showTime = SystemClock.uptimeMillis();
        if (adListener != null) {
            adListener.onSuccess();
        }
    }

    @Override
    public void onSuccess(View view) {
        showTime = SystemClock.uptimeMillis();
        // Only a listener that is also a NativeAdListener receives the view; a plain AdListener is
        // not told of this success at all.
        if (adListener != null && adListener instanceof NativeAdListener) {
            ((NativeAdListener) adListener).onSuccess(view);
        }
    }
}
