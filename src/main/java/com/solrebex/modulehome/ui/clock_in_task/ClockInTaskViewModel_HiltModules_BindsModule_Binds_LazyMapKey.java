/*
 * Supplies the full class name of ClockInTaskViewModel as a string key for a lazily keyed map
 * entry.
 */
package com.solrebex.modulehome.ui.clock_in_task;

public final class ClockInTaskViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ClockInTaskViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.modulehome.ui.clock_in_task.ClockInTaskViewModel";
}
