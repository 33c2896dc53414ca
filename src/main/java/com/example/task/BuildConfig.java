package com.example.task;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.jalrabex.task";
  public static final String BUILD_TYPE = "debug";
  public static final String VERSION_NAME = "1.1.3";
}
