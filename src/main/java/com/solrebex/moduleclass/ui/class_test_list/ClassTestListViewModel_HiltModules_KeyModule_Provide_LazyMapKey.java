/*
 * Holds ClassTestListViewModel's fully qualified name as a string key, next to a static field of
 * that type.
 */
package com.solrebex.moduleclass.ui.class_test_list;

public final class ClassTestListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ClassTestListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.class_test_list.ClassTestListViewModel";
}
