/*
 * Supplies InfoListViewModel's fully qualified name as the string map key for the KeyModule entry,
 * with a static field typed to that class.
 */
package com.solrebex.modulehome.ui.info.list;

public final class InfoListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.modulehome.ui.info.list.InfoListViewModel";

  static InfoListViewModel keepFieldType;
}
