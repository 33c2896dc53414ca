/*
 * Data binding variable ids for this package; 0, _all, means every variable.
 */
package com.zaldelix.clean;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int vm = 2;

  public static final int mainActivity = 3;

  public static final int sessionModel = 4;
}
