/*
 * Pairs a typed static field for CourseBuyViewModel with that class's name as a string key.
 */
package com.solrebex.moduleorder.ui.course_buy;

public final class CourseBuyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CourseBuyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleorder.ui.course_buy.CourseBuyViewModel";
}
