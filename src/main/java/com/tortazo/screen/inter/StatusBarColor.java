package com.tortazo.screen.inter;

/**
 * The screen paints the status bar in its own colour.
 */
public interface StatusBarColor {
    int statusBarColor();
}
