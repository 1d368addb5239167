package com.solrebex.libprovider;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.solrebex.libprovider";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "zsb";
  public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
  public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
  public static final String UMENG_APP_ID = "YOUR_UMENG_APP_ID";
  public static final String UMENG_PUSH_SECRET = "YOUR_UMENG_PUSH_SECRET";
  public static final String WX_APP_ID = "YOUR_WX_APP_ID";
  public static final String MEI_QIA_APP_KEY = "YOUR_MEI_QIA_APP_KEY";
  public static final String DING_XIANG_CAPTCHA_APP_ID = "YOUR_DING_XIANG_CAPTCHA_APP_ID";
}
