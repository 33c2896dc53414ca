package com.jalrabex.task.ui.fragments;

import com.jalrabex.task.utils.TaskUtils;

/**
 * The task page at the backend's RedPacketGroup address.
 */
public class RedPacketGroup extends TaskMainFragment {
    @Override
    protected String url() {
        return TaskUtils.getRedPacketGroup(getContext());
    }
}
