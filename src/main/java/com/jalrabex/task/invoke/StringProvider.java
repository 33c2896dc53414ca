/*
 * Returns a string computed from optional string arguments.
 */
package com.jalrabex.task.invoke;

public interface StringProvider {
    String provide(String... params);
}
