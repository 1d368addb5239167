/*
 * Holds the same class-name key as the binds-module key, for the key-set entry, with a field typed
 * to the class.
 */
package com.solrebex.moduleshop.ui.home;

public final class ShopHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.moduleshop.ui.home.ShopHomeViewModel";

  static ShopHomeViewModel keepFieldType;
}
