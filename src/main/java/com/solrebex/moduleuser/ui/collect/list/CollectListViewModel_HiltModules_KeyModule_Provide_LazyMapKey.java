/*
 * Stores CollectListViewModel's full class name as the key module's string map key, beside a typed
 * static field.
 */
package com.solrebex.moduleuser.ui.collect.list;

public final class CollectListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CollectListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleuser.ui.collect.list.CollectListViewModel";
}
