/*
 * Keeps the AssessmentReportViewModel class name as a string key, beside a field declared with
 * that type.
 */
package com.solrebex.modulequestionbank.ui.assessment_report;

public final class AssessmentReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.modulequestionbank.ui.assessment_report.AssessmentReportViewModel";

  static AssessmentReportViewModel keepFieldType;
}
