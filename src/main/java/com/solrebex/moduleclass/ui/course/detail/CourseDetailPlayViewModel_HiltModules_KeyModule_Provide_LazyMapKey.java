/*
 * Keeps the CourseDetailPlayViewModel class name as a string, next to a static field declared with
 * that type.
 */
package com.solrebex.moduleclass.ui.course.detail;

public final class CourseDetailPlayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.solrebex.moduleclass.ui.course.detail.CourseDetailPlayViewModel";

  static CourseDetailPlayViewModel keepFieldType;
}
