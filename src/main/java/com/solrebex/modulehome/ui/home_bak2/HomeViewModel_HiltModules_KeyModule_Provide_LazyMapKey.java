/*
 * Supplies HomeViewModel's fully qualified name as the string map key for the KeyModule entry,
 * with a static field typed to that class.
 */
package com.solrebex.modulehome.ui.home_bak2;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.modulehome.ui.home_bak2.HomeViewModel";

  static HomeViewModel keepFieldType;
}
