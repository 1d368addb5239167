/*
 * Pairs OpenClassViewModel's fully qualified class name, as a string key, with a field typed to
 * that class.
 */
package com.solrebex.modulestudy.ui.open_class;

public final class OpenClassViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OpenClassViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.modulestudy.ui.open_class.OpenClassViewModel";
}
