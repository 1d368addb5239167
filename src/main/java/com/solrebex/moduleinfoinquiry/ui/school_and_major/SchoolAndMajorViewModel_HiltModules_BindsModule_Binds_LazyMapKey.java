/*
 * Holds the class name string used as the BindsModule lazy key for SchoolAndMajorViewModel.
 */
package com.solrebex.moduleinfoinquiry.ui.school_and_major;

public final class SchoolAndMajorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.moduleinfoinquiry.ui.school_and_major.SchoolAndMajorViewModel";

  static SchoolAndMajorViewModel keepFieldType;
}
