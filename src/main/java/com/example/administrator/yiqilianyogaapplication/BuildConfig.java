package com.example.administrator.yiqilianyogaapplication;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.administrator.yiqilianyogaapplication";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 94;
  public static final String VERSION_NAME = "4.18";
  // Field from build type: release
  public static final boolean LOG_ENABLE = false;
}
