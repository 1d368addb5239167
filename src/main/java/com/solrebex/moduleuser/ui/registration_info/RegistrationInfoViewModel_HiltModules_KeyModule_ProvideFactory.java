/*
 * Supplies the Boolean from RegistrationInfoViewModel_HiltModules.KeyModule.provide to Dagger
 * through one shared factory instance.
 */
package com.solrebex.moduleuser.ui.registration_info;

import dagger.internal.Factory;

public final class RegistrationInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegistrationInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads only on first access, so under JVM class-initialization rules the
    // shared instance is created lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegistrationInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RegistrationInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
