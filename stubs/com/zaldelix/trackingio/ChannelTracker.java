/*
 * Stand-in for the attribution SDK's channel holder (com.zaldelix.trackingio): keeps the channel
 * that attribution reported across launches, in its own preferences; null until then. All its
 * channel names read that one value.
 */
package com.zaldelix.trackingio;

import android.content.Context;
import android.content.SharedPreferences;

public class ChannelTracker {
    private static final ChannelTracker INSTANCE = new ChannelTracker();

    private String channel;
    private SharedPreferences prefs;

    public static ChannelTracker getInstance() {
        return INSTANCE;
    }

    public static ChannelTracker getTracker() {
        return INSTANCE;
    }

    /**
     * Restores the channel that an earlier launch stored.
     */
    public void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("tracking_channel", Context.MODE_PRIVATE);
        channel = prefs.getString("channel", null);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        if (prefs != null) prefs.edit().putString("channel", channel).apply();
    }

    public String getChannel() {
        return channel;
    }

    public String getChannelName() {
        return channel;
    }

    public String getChannelId() {
        return channel;
    }

    public String getPutChannel() {
        return channel;
    }

    public String getSource() {
        return channel;
    }

    /**
     * No ad plan is known without an attribution server.
     */
    public String getSourcePlan() {
        return "";
    }
}
