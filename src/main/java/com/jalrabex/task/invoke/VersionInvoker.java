/*
 * Always returns the fixed string "1.1.3", whatever arguments provide receives.
 */
package com.jalrabex.task.invoke;

public class VersionInvoker implements StringProvider{
    @Override
    public String provide(String... strings) {
        return "1.1.3";
    }
}
