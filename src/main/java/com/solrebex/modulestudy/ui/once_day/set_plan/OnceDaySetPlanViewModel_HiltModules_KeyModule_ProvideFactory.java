/*
 * Exposes the Boolean from the set plan view model's KeyModule.provide() as a Dagger Factory; get
 * boxes it, and create hands out a single shared instance since no state is kept.
 */
package com.solrebex.modulestudy.ui.once_day.set_plan;

import dagger.internal.Factory;

public final class OnceDaySetPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnceDaySetPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnceDaySetPlanViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized by the JVM on first access to INSTANCE, so the factory is created lazily and once.
   */
  private static final class InstanceHolder {
    static final OnceDaySetPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnceDaySetPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
