/*
 * Stores the practice detail view model's fully qualified class name as a string, alongside a
 * static field typed as that view model.
 */
package com.solrebex.modulestudy.ui.once_day.practice_detail;

public final class PracticeDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PracticeDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.modulestudy.ui.once_day.practice_detail.PracticeDetailViewModel";
}
