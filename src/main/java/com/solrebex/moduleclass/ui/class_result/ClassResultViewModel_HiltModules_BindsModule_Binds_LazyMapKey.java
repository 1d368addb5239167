/*
 * Keeps ClassResultViewModel's qualified name as a string key, beside a static field of that type.
 */
package com.solrebex.moduleclass.ui.class_result;

public final class ClassResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ClassResultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.class_result.ClassResultViewModel";
}
