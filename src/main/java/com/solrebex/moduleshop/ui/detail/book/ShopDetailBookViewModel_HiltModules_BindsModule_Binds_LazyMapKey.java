/*
 * Holds the ViewModel's fully qualified class name as the string map key, plus a field typed to
 * that class.
 */
package com.solrebex.moduleshop.ui.detail.book;

public final class ShopDetailBookViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.moduleshop.ui.detail.book.ShopDetailBookViewModel";

  static ShopDetailBookViewModel keepFieldType;
}
