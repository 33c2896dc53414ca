package com.zaldelix.clean;

/**
 * The app's binding variable ids: the framework's (0 to 5) and this package's, by name.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int data = 2;

  public static final int dialog = 3;

  public static final int fragment = 4;

  public static final int info = 5;

  public static final int mainActivity = 6;

  public static final int sessionModel = 7;

  public static final int vm = 8;
}
