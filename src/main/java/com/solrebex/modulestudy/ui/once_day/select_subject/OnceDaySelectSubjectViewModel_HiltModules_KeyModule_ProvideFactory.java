/*
 * Exposes the Boolean from the subject-selection view model's KeyModule.provide() as a Dagger
 * Factory; get boxes the primitive result, and create returns one shared instance because the
 * factory carries no fields.
 */
package com.solrebex.modulestudy.ui.once_day.select_subject;

import dagger.internal.Factory;

public final class OnceDaySelectSubjectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnceDaySelectSubjectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnceDaySelectSubjectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder when INSTANCE is first touched, so exactly one factory is
   * built, lazily.
   */
  private static final class InstanceHolder {
    static final OnceDaySelectSubjectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnceDaySelectSubjectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
