/*
 * Keeps the AssessmentReportViewModel... no: keeps the AnswerReportViewModel class name as a
 * string key, beside a field declared with that type.
 */
package com.solrebex.modulequestionbank.ui.answer_report;

public final class AnswerReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.modulequestionbank.ui.answer_report.AnswerReportViewModel";

  static AnswerReportViewModel keepFieldType;
}
