/*
 * Marks the video as watched and adds a red-packet count taken from the first param, both through
 * TaskUtils on the Manager's context.
 */
package com.jalrabex.task.invoke;

import com.example.task.Manager;
import com.jalrabex.task.utils.TaskUtils;

public class LoadingInvoker implements Invoker {

    @Override
    public void execute(String... params) {
        // With null or empty params, nothing is saved, not even the watched flag.
        if (params == null || params.length<=0)
            return;
        int redPacket;
        try {
            redPacket = Integer.parseInt(params[0]);
        } catch (NumberFormatException e) {
            // A first param that is not an integer, such as "abc", falls back to a count of 5.
            redPacket = 5;
            e.printStackTrace();
        }
        TaskUtils.saveWatchVideo(Manager.getInstance().getContext(), true);
        TaskUtils.addRedPacketNum(Manager.getInstance().getContext(), redPacket);
    }
}
