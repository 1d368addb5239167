/*
 * Wraps ExaminationViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean, with
 * one shared instance returned by create().
 */
package com.solrebex.libanswer.ui.examination;

import dagger.internal.Factory;

public final class ExaminationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExaminationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExaminationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create() first needs it, and the JVM runs that
   * initialization only once.
   */
  private static final class InstanceHolder {
    static final ExaminationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExaminationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
