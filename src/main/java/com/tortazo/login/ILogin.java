/*
 * The Builder collects an activity, a type and a listener, and build() returns a login that starts
 * the sign-in when login() is called. Values are copied at build time, so later setter calls do
 * not change a login that is already built. A missing activity or any type other than the WeChat
 * one reports failure at once. A WeChat code is wrapped in a new User.
 */
package com.tortazo.login;

import android.app.Activity;

import com.tencent.mm.opensdk.WeChatSignIn;
import com.tortazo.listener.LoginListener;
import com.tortazo.model.User;

/**
 * A sign-in of the given type; WeChat (type 16) goes through the WeChat sign-in service.
 */
public interface ILogin {
    int TYPE_WEIXIN = 16;

    void login();

    class Builder {
        private Activity activity;
        private int type;
        private LoginListener listener;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setListener(LoginListener listener) {
            this.listener = listener;
            return this;
        }

        public ILogin build() {
            Activity a = activity;
            int t = type;
            LoginListener l = listener;
            return () -> {
                // Example: a builder whose setType was never called has type 0, so it fails here
                // without contacting WeChat.
                if (t != TYPE_WEIXIN || a == null) {
                    if (l != null) l.onLoginFailure();
                    return;
                }
                WeChatSignIn.signIn(a, new WeChatSignIn.Callback() {
                    @Override
                    public void onCode(String code) {
                        // With no listener, the received code is dropped.
                        if (l == null) return;
                        User user = new User();
                        user.code = code;
                        l.onLoginSucceed(user);
                    }

                    @Override
                    public void onFailure() {
                        if (l != null) l.onLoginFailure();
                    }
                });
            };
        }
    }
}
