/*
 * Qualified-name key for this package's view model; it must match if the class moves.
 */
package com.solrebex.moduleclass.ui.class_home_bak;

public final class ClassHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ClassHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.class_home_bak.ClassHomeViewModel";
}
