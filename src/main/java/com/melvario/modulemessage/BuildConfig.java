package com.melvario.modulemessage;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "zsb";
  public static final String LIBRARY_PACKAGE_NAME = "com.melvario.modulemessage";
  public static final String MEI_ZU_PUSH_APP_ID = "YOUR_MEIZU_PUSH_APP_ID";
  public static final String MEI_ZU_PUSH_KEY = "YOUR_MEIZU_PUSH_KEY";
  public static final String OPPO_PUSH_APP_KEY = "YOUR_OPPO_PUSH_APP_KEY";
  public static final String OPPO_PUSH_APP_SECRET = "YOUR_OPPO_PUSH_APP_SECRET";
  public static final String XIAO_MI_PUSH_APP_ID = "YOUR_XIAOMI_PUSH_APP_ID";
  public static final String XIAO_MI_PUSH_KEY = "YOUR_XIAOMI_PUSH_KEY";
}
