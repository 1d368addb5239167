/*
 * Stores ClassScheduleViewModel's fully qualified name as a string key, beside a static field
 * typed as that class.
 */
package com.solrebex.moduleclass.ui.class_schedule;

public final class ClassScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ClassScheduleViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.class_schedule.ClassScheduleViewModel";
}
