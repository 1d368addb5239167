/*
 * Repeats HandoutListViewModel's qualified class name, this time as the lazy map key for the
 * KeyModule provide entry.
 */
package com.solrebex.moduleclass.ui.handout_list;

public final class HandoutListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.handout_list.HandoutListViewModel";

  static HandoutListViewModel keepFieldType;
}
