package com.fentevia.healthcoach;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.fentevia.healthcoach";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "distro";
  public static final int VERSION_CODE = 37289;
  public static final String VERSION_NAME = "4.18.0";
  public static final long BUILD_TIMESTAMP = 1676570147L;
  public static final String BUILD_COMMIT = "f705d89f";
}
