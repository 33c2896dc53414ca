/*
 * Returns the Manager singleton's uuid as text; provide ignores its arguments.
 */
package com.jalrabex.task.invoke;

import com.example.task.Manager;

public class UuidInvoker implements StringProvider {
    @Override
    public String provide(String... values) {
        return String.valueOf(Manager.getInstance().getUuid());
    }
}
