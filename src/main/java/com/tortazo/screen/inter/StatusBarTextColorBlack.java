package com.tortazo.screen.inter;

/**
 * The status bar draws dark icons and text, for light backgrounds.
 */
public interface StatusBarTextColorBlack {
}
