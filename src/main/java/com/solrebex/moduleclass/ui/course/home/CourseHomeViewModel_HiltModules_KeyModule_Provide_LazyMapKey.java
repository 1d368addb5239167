/*
 * Stores the CourseHomeViewModel class name as a string, next to a static field of that type.
 */
package com.solrebex.moduleclass.ui.course.home;

public final class CourseHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.solrebex.moduleclass.ui.course.home.CourseHomeViewModel";

  static CourseHomeViewModel keepFieldType;
}
