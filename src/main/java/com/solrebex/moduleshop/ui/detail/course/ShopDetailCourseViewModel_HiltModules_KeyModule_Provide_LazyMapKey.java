/*
 * Carries the same class-name key as the binds-module key, for the key-set entry, with a field
 * typed to the ViewModel class.
 */
package com.solrebex.moduleshop.ui.detail.course;

public final class ShopDetailCourseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.moduleshop.ui.detail.course.ShopDetailCourseViewModel";

  static ShopDetailCourseViewModel keepFieldType;
}
