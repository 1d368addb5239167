/*
 * Qualified-name string key; it must follow the class through any rename or move.
 */
package com.solrebex.moduleclass.ui.class_home;

public final class ClassHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ClassHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.class_home.ClassHomeViewModel";
}
