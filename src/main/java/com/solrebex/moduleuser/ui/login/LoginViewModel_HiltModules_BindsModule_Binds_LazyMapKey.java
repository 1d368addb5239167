/*
 * Holds the class-name string that keys LoginViewModel's binding in a lazy class-keyed map.
 */
package com.solrebex.moduleuser.ui.login;

public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleuser.ui.login.LoginViewModel";
}
