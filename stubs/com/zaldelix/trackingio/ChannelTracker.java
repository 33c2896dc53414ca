/*
 * Stand-in for the attribution SDK's channel holder (com.zaldelix.trackingio): keeps the channel
 * that attribution reported; null until then. All its channel names read that one value.
 */
package com.zaldelix.trackingio;

import android.content.Context;

public class ChannelTracker {
    private static final ChannelTracker INSTANCE = new ChannelTracker();

    private String channel;

    public static ChannelTracker getInstance() {
        return INSTANCE;
    }

    public static ChannelTracker getTracker() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void setChannel(String channel) {
        this.channel = channel;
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
