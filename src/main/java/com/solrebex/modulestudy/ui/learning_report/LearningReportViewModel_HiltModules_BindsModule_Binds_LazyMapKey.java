package com.solrebex.modulestudy.ui.learning_report;

/**
 * Holds the @LazyClassKey name of the view model.
 */
public final class LearningReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LearningReportViewModel keepFieldType;

  /**
   * This is a plain string, so renaming or moving LearningReportViewModel means updating it here.
   */
  public static String lazyClassKeyName = "com.solrebex.modulestudy.ui.learning_report.LearningReportViewModel";
}
