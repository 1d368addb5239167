/*
 * Delivers the boolean from OnceDayFrontViewModel_HiltModules.KeyModule.provide through a Boolean
 * factory. One stateless instance, created lazily, serves every call to create.
 */
package com.solrebex.modulestudy.ui.once_day.front;

import dagger.internal.Factory;

public final class OnceDayFrontViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnceDayFrontViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnceDayFrontViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on the first call to create, so the shared instance is
   * constructed exactly once, at that moment.
   */
  private static final class InstanceHolder {
    static final OnceDayFrontViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnceDayFrontViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
