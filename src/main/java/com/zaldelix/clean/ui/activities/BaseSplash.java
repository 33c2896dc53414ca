package com.zaldelix.clean.ui.activities;

import com.calroza.tool.ui.activities.Main;

/**
 * The startup flow of SplashActivity for the tool app's splash: the same progress, agreement,
 * device id, attribution, remote config and splash ad, then the tool app's Main.
 */
public abstract class BaseSplash extends SplashActivity {

    @Override
    protected Class<?> mainScreen() {
        return Main.class;
    }
}
