/*
 * Names AssessmentReportViewModel by its fully qualified class name as a string, so it can act as
 * a map key without the Class object.
 */
package com.solrebex.modulequestionbank.ui.assessment_report;

public final class AssessmentReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.modulequestionbank.ui.assessment_report.AssessmentReportViewModel";

  static AssessmentReportViewModel keepFieldType;
}
