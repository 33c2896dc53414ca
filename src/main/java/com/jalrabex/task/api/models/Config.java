package com.jalrabex.task.api.models;

/**
 * The award state of a user: gold, sign-in days, and the 0/1 flags for first use, signed in
 * today, WeChat bound and withdrawn.
 */
public class Config {
    public long gold;
    public int signNum;
    public int isFist;
    public int isSignIn;
    public int bindWechat;
    public int isWithdraw;

    public boolean isFist() {
        return isFist == 1;
    }

    public void setFist(boolean fist) {
        isFist = fist ? 1 : 0;
    }

    public boolean isSignIn() {
        return isSignIn == 1;
    }

    public void setSignIn(boolean signIn) {
        isSignIn = signIn ? 1 : 0;
    }

    public boolean isBindWechat() {
        return bindWechat == 1;
    }

    public void setBindWechat(int bindWechat) {
        this.bindWechat = bindWechat;
    }
}
