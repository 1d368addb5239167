/*
 * Supplies the full class name of DailyClockedViewModel as a string key for a lazily keyed map
 * entry.
 */
package com.solrebex.modulehome.ui.daily_clock_in;

public final class DailyClockedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DailyClockedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.modulehome.ui.daily_clock_in.DailyClockedViewModel";
}
