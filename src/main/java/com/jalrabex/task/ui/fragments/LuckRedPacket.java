/*
 * Changes only two things from TaskMainFragment: its own layout and the lucky red-packet address
 * from TaskUtils; the bridge and the commands are inherited.
 */
package com.jalrabex.task.ui.fragments;

import com.example.task.R;
import com.jalrabex.task.utils.TaskUtils;

/**
 * The lucky red-packet task page.
 */
public class LuckRedPacket extends TaskMainFragment {
    @Override
    public int layout() {
        return R.layout.task_fragment_luck_red_packet;
    }

    @Override
    protected String url() {
        return TaskUtils.getLuckRedPacket(getContext());
    }
}
