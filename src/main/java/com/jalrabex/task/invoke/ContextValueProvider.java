/*
 * Returns the watch-video time that TaskUtils keeps for the Manager's context, as a decimal
 * string, ignoring params.
 */
package com.jalrabex.task.invoke;

import com.example.task.Manager;
import com.jalrabex.task.utils.TaskUtils;

public class ContextValueProvider implements StringProvider {
    @Override
    public String provide(String... params) {
        return String.valueOf(TaskUtils.getWatchVideoTime(Manager.getInstance().getContext()));
    }
}
