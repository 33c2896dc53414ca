/*
 * Returns the current red packet count, read through TaskUtils with the Manager's context, as a
 * string; params are ignored.
 */
package com.jalrabex.task.invoke;

import com.example.task.Manager;
import com.jalrabex.task.utils.TaskUtils;

public class ContextStringProvider implements StringProvider{
    @Override
    public String provide(String... params) {
        return String.valueOf(TaskUtils.getRedPacketNum(Manager.getInstance().getContext()));
    }
}
