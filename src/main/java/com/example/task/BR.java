package com.example.task;

/**
 * The binding variable ids of the task layouts; StatisticsCallback holds the same ids.
 */
public class BR {
    public static final int _all = StatisticsCallback.CODE_ZERO;

    public static final int activity = StatisticsCallback.CODE_ONE;

    public static final int dialog = StatisticsCallback.CODE_THREE;

    public static final int fragment = StatisticsCallback.CODE_FOUR;

    public static final int task_item = StatisticsCallback.CODE_FIVE;
}
