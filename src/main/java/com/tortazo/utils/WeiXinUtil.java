package com.tortazo.utils;

import android.content.Context;

import com.tencent.mm.opensdk.WeChatSignIn;

public class WeiXinUtil {
    /**
     * Registers the app with WeChat under appId, which WeChat sign-in needs.
     */
    public static void init(Context context, String appId) {
        WeChatSignIn.register(appId);
    }
}
