package com.garvivex.cos.common;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.garvivex.cos.common";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_DEBUG = false;
}
