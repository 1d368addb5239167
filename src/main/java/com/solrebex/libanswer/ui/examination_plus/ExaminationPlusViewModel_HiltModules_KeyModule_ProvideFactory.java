/*
 * Wraps ExaminationPlusViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean;
 * get() boxes that static result each time.
 */
package com.solrebex.libanswer.ui.examination_plus;

import dagger.internal.Factory;

public final class ExaminationPlusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExaminationPlusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExaminationPlusViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Building INSTANCE waits until create() first reads it, and JVM class initialization makes that
   * happen once.
   */
  private static final class InstanceHolder {
    static final ExaminationPlusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExaminationPlusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
