/*
 * Pairs a typed static field for OrderListViewModel with that class's name as a string key.
 */
package com.solrebex.moduleorder.ui.order_list;

public final class OrderListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OrderListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleorder.ui.order_list.OrderListViewModel";
}
