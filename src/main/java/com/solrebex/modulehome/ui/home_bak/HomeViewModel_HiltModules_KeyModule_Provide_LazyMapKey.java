/*
 * Supplies home_bak's HomeViewModel full class name as the KeyModule map entry's string key.
 */
package com.solrebex.modulehome.ui.home_bak;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.modulehome.ui.home_bak.HomeViewModel";
}
