/*
 * Receives countdown progress in milliseconds remaining, then a final finish call.
 */
package app.countdown;

public interface CountdownListener {
    void onTick(long millisUntilFinished);
    void onFinish();
}
