/*
 * Holds the class-name string that keys the view-model binding of RegisterViewModel in a lazy map.
 */
package com.solrebex.moduleuser.ui.register;

public final class RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RegisterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleuser.ui.register.RegisterViewModel";
}
