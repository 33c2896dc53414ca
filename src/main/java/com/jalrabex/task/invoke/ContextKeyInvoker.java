/*
 * Returns the TaskUtils.isWatchVideo result for the Manager singleton's context as text; provide
 * ignores its arguments.
 */
package com.jalrabex.task.invoke;

import com.example.task.Manager;
import com.jalrabex.task.utils.TaskUtils;

public class ContextKeyInvoker implements StringProvider {
    @Override
    public String provide(String... values) {
        return String.valueOf(TaskUtils.isWatchVideo(Manager.getInstance().getContext()));
    }
}
