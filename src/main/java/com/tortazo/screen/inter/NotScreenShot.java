package com.tortazo.screen.inter;

/**
 * The screen's window may not be captured in screenshots or recordings.
 */
public interface NotScreenShot {
}
