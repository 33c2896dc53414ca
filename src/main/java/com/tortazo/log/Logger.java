package com.tortazo.log;

import android.util.Log;

public class Logger {
    /**
     * Logs the messages, joined by spaces, as an error under the tag.
     */
    public static void e(String tag, Object... messages) {
        StringBuilder text = new StringBuilder();
        for (Object message : messages) {
            if (text.length() > 0) text.append(' ');
            text.append(message);
        }
        Log.e(tag, text.toString());
    }
}
