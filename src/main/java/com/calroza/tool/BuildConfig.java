package com.calroza.tool;

public final class BuildConfig {
  public static final boolean Debug = false;
  public static final String ApplicationId = "com.calroza.tool";
  public static final String BuildType = "release";
  public static final String VersionName = "1.0.0";
  public static final int VersionCode = 1;
}
