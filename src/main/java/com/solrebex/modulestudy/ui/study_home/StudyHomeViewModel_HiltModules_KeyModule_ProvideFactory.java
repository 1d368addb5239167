/*
 * Exposes StudyHomeViewModel_HiltModules.KeyModule.provide() as a Factory of Boolean, and get
 * boxes the primitive result on each call.
 */
package com.solrebex.modulestudy.ui.study_home;

import dagger.internal.Factory;

public final class StudyHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StudyHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one instance, built when InstanceHolder is first initialized rather than
    // when this class loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudyHomeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final StudyHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudyHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
