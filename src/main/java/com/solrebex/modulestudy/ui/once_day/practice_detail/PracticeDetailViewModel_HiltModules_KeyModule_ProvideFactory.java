/*
 * Exposes the Boolean from the practice detail view model's KeyModule.provide() as a Dagger
 * Factory; get boxes that value, and create always returns the same instance, which holds no
 * state.
 */
package com.solrebex.modulestudy.ui.once_day.practice_detail;

import dagger.internal.Factory;

public final class PracticeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PracticeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PracticeDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM runs this class's initializer on first use of INSTANCE, giving one lazily created
   * factory.
   */
  private static final class InstanceHolder {
    static final PracticeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PracticeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
