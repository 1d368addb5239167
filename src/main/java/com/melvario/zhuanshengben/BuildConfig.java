package com.melvario.zhuanshengben;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.melvario.zhuanshengben";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 76;

  public static final String VERSION_NAME = "3.0.26";
}
