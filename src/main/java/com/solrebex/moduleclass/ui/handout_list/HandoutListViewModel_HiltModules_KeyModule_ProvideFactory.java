/*
 * Wraps the static KeyModule.provide() for HandoutListViewModel as a Dagger Factory<Boolean>.
 * get() boxes whatever that module method returns.
 */
package com.solrebex.moduleclass.ui.handout_list;

import dagger.internal.Factory;

public final class HandoutListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HandoutListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HandoutListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds INSTANCE once, when create() first touches it, through class
   * initialisation.
   */
  private static final class InstanceHolder {
    static final HandoutListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HandoutListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
