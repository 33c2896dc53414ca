/*
 * Six int state codes numbered 0 to 5 without gaps, kept as plain constants.
 */
package com.calroza.tool;

public class StateCodes {
 public static final int IDLE = 0;
public static final int LOADING = 1;
 public static final int READY = 2;
public static final int ERROR = 3;
  public static final int CANCELLED = 4;
  public static final int CLOSED = 5;
}
