/*
 * Supplies LivingListViewModel's fully qualified name as the string map key for the BindsModule
 * entry, with a static field typed to that class.
 */
package com.solrebex.modulehome.ui.living_list;

public final class LivingListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.modulehome.ui.living_list.LivingListViewModel";

  static LivingListViewModel keepFieldType;
}
