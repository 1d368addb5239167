/*
 * Keeps the CourseDetailViewModel class name as a string, next to a static field declared with
 * that type.
 */
package com.solrebex.moduleclass.ui.course_detail;

public final class CourseDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.solrebex.moduleclass.ui.course_detail.CourseDetailViewModel";

  static CourseDetailViewModel keepFieldType;
}
