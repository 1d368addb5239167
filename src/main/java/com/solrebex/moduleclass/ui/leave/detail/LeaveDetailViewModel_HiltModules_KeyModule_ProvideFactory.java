/*
 * Adapts LeaveDetailViewModel's static KeyModule.provide() into a Dagger Factory<Boolean>. Both
 * get() and the static provide() only delegate to it.
 */
package com.solrebex.moduleclass.ui.leave.detail;

import dagger.internal.Factory;

public final class LeaveDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeaveDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeaveDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The lazy holder gives create() one shared factory, built on first access through class
   * initialisation.
   */
  private static final class InstanceHolder {
    static final LeaveDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaveDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
