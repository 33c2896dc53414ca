/*
 * Six integer code constants, zero through five, with no behaviour of their own.
 */
package com.example.task;

public class StatisticsCallback {

    public final static int CODE_TWO = 2;

    public static final int CODE_ZERO = 0;

    public static final int CODE_THREE = 3;

    public static final int CODE_FOUR = 4;

    public static final int CODE_FIVE = 5;

    public static final int CODE_ONE = 1;

}
