package com.jalrabex.task.invoke;

public interface Invoker {
    void execute2(String... params);
}
