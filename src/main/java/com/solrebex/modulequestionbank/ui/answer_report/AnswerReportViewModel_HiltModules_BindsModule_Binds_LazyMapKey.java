/*
 * Stores the fully qualified AnswerReportViewModel name as a string key, with a field of that
 * type.
 */
package com.solrebex.modulequestionbank.ui.answer_report;

public final class AnswerReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.modulequestionbank.ui.answer_report.AnswerReportViewModel";

  static AnswerReportViewModel keepFieldType;
}
