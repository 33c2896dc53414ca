/*
 * Returns the Manager singleton's lucky number as text, ignoring the arguments passed to provide.
 */
package com.jalrabex.task.invoke;

import com.example.task.Manager;

public class LuckyNumInvoker implements StringProvider {
    @Override
    public String provide(String... values) {
        return String.valueOf(Manager.getInstance().getLuckyNum());
    }
}
