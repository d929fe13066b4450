package com.garvivex.cos;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.garvivex.cos";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "huawei";

  public static final int VERSION_CODE = 69;

  public static final String VERSION_NAME = "4.9.4";

  public static final String NOTICE_TITLE = "智慧服务";

  public static final  boolean IS_DEBUG = false;

}
