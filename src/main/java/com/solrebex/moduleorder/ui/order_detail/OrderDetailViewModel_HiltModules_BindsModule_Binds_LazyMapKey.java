/*
 * Pairs a typed static field for OrderDetailViewModel with that class's name as a string key.
 */
package com.solrebex.moduleorder.ui.order_detail;

public final class OrderDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OrderDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleorder.ui.order_detail.OrderDetailViewModel";
}
