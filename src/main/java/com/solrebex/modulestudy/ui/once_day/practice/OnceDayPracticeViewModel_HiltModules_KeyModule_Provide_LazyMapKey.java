/*
 * Keeps the practice view model's fully qualified class name as a string, next to a static field
 * of that type.
 */
package com.solrebex.modulestudy.ui.once_day.practice;

public final class OnceDayPracticeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OnceDayPracticeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.modulestudy.ui.once_day.practice.OnceDayPracticeViewModel";
}
