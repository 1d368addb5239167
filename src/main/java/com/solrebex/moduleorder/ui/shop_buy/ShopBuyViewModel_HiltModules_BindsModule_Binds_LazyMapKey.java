/*
 * Pairs a typed static field for ShopBuyViewModel with that class's name as a string key.
 */
package com.solrebex.moduleorder.ui.shop_buy;

public final class ShopBuyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ShopBuyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleorder.ui.shop_buy.ShopBuyViewModel";
}
