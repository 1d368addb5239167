/*
 * Serves the key module's map value as a Dagger Factory. provide() forwards to
 * KeyModule.provide(), which returns true, so get() always yields Boolean.TRUE.
 */
package com.solrebex.modulehome.ui.study_point;

import dagger.internal.Factory;

public final class StudyPointViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StudyPointViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudyPointViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory holds no state, so one instance is shared; JVM class initialisation builds it
   * once, when create() first reads this holder.
   */
  private static final class InstanceHolder {
    static final StudyPointViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudyPointViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
