/*
 * Delivers the KeyModule's boolean through a Factory<Boolean>, using one shared factory instance.
 */
package com.solrebex.modulequestionbank.ui.assessment_report;

import dagger.internal.Factory;

public final class AssessmentReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the result of provide() on every call.
    return provide();
  }

  public static AssessmentReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssessmentReportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's static field is set once, on the first create() call. All callers then share that
   * single stateless factory.
   */
  private static final class InstanceHolder {
    static final AssessmentReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssessmentReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
