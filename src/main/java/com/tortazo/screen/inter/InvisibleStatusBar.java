package com.tortazo.screen.inter;

/**
 * The screen hides the status bar.
 */
public interface InvisibleStatusBar {
}
