/*
 * Holds the class-name string that keys LoginViewModel's entry in the Hilt key-set map.
 */
package com.solrebex.moduleuser.ui.login;

public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleuser.ui.login.LoginViewModel";
}
