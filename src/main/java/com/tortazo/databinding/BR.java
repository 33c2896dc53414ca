/*
 * Gives six names fixed int ids from 0 to 5, with _all taking 0.
 */
package com.tortazo.databinding;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int data = 2;

  public static final int dialog = 3;

  public static final int fragment = 4;

  public static final int info = 5;
}
