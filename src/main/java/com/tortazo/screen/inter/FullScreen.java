package com.tortazo.screen.inter;

/**
 * The screen lays its content out under a transparent status bar.
 */
public interface FullScreen {
}
