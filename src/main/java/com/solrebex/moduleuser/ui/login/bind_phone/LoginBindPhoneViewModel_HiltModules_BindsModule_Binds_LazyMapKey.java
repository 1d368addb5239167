/*
 * Holds the class-name string that keys the view-model binding of LoginBindPhoneViewModel in the
 * lazy class-keyed map.
 */
package com.solrebex.moduleuser.ui.login.bind_phone;

public final class LoginBindPhoneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginBindPhoneViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleuser.ui.login.bind_phone.LoginBindPhoneViewModel";
}
