/*
 * Stores the CourseListViewModel class name as a string, next to a static field of that type.
 */
package com.solrebex.moduleclass.ui.course.list;

public final class CourseListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.solrebex.moduleclass.ui.course.list.CourseListViewModel";

  static CourseListViewModel keepFieldType;
}
