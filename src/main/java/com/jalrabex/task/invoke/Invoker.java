/*
 * Common command type: execute runs one action with optional string arguments.
 */
package com.jalrabex.task.invoke;

public interface Invoker {
    void execute(String... params);
}
