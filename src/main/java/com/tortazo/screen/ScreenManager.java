/*
 * The size helpers read the system Resources. setup starts from the decor view's current
 * visibility flags, adds those the markers ask for, and writes them back once at the end. Window
 * flags and the status bar colour are set directly as each marker is checked. When a screen is
 * both FullScreen and StatusBarColor, the later colour replaces the transparent one.
 */
package com.tortazo.screen;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.InvisibleStatusBar;
import com.tortazo.screen.inter.NotScreenShot;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

/**
 * Screen sizes from the system metrics, and the window setup that the screen markers in
 * {@code screen.inter} ask for.
 */
public class ScreenManager {

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // The id is 0 when the platform defines no such dimen, and the height is then reported as
        // 0.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getWindowWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(float dp) {
        // Rounds to the nearest pixel: at density 2.75, 10 dp gives 27.5 + 0.5, which truncates to
        // 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Applies the markers that screen implements to the window.
     */
    public static void setup(Window window, Object screen) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (screen instanceof FullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (screen instanceof InvisibleStatusBar) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (screen instanceof StatusBarColor) {
            window.setStatusBarColor(((StatusBarColor) screen).statusBarColor());
        }
        if (screen instanceof StatusBarTextColorBlack) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (screen instanceof NotScreenShot) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        decor.setSystemUiVisibility(flags);
    }
}
