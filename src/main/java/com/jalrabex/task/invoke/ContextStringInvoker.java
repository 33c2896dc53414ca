/*
 * Returns the TaskUtils.getMoney result for the Manager singleton's context as text; provide
 * ignores its arguments.
 */
package com.jalrabex.task.invoke;

import com.example.task.Manager;
import com.jalrabex.task.utils.TaskUtils;

public class ContextStringInvoker implements StringProvider {
    @Override
    public String provide(String... values) {
        return String.valueOf(TaskUtils.getMoney(Manager.getInstance().getContext()));
    }
}
