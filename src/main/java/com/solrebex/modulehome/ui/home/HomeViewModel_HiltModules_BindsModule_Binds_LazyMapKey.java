/*
 * Supplies the full class name of HomeViewModel as a lazily keyed map entry's string key.
 */
package com.solrebex.modulehome.ui.home;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.modulehome.ui.home.HomeViewModel";
}
