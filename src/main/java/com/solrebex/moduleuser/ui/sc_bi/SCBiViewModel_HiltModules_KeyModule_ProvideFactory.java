/*
 * Exposes SCBiViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean, and every
 * create call returns the same instance.
 */
package com.solrebex.moduleuser.ui.sc_bi;

import dagger.internal.Factory;

public final class SCBiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide into the Boolean that Factory requires.
    return provide();
  }

  public static SCBiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SCBiViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SCBiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SCBiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
