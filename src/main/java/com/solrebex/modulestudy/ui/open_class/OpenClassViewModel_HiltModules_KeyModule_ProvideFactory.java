/*
 * Serves the Boolean from OpenClassViewModel_HiltModules.KeyModule.provide() through Dagger's
 * Factory interface, using one shared factory instance.
 */
package com.solrebex.modulestudy.ui.open_class;

import dagger.internal.Factory;

public final class OpenClassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OpenClassViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder is initialized only on first use, so the single instance is created lazily
    // and safely across threads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OpenClassViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OpenClassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpenClassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
