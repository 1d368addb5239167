/*
 * Key string equal to this package's view model qualified name, paired with a typed field.
 */
package com.solrebex.moduleclass.ui.class_home_bak;

public final class ClassHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ClassHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.class_home_bak.ClassHomeViewModel";
}
