/*
 * Stores the class name that keys KeyModule's entry for ScoreLineHistoryViewModel, matching the
 * BindsModule key.
 */
package com.solrebex.moduleinfoinquiry.ui.score_line_history;

public final class ScoreLineHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.moduleinfoinquiry.ui.score_line_history.ScoreLineHistoryViewModel";

  static ScoreLineHistoryViewModel keepFieldType;
}
