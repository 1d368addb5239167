/*
 * Presents the boolean from LearningReportViewModel_HiltModules.KeyModule.provide as a Factory of
 * Boolean. Calls to create share a single stateless instance, and get boxes the primitive value.
 */
package com.solrebex.modulestudy.ui.learning_report;

import dagger.internal.Factory;

public final class LearningReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LearningReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LearningReportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class once, on the first use of create, so the shared instance
   * is built lazily and only at that point.
   */
  private static final class InstanceHolder {
    static final LearningReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LearningReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
