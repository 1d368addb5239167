/*
 * Presents LeaveListViewModel's KeyModule.provide() as a Dagger Factory<Boolean>. The stateless
 * factory is shared through a holder-owned singleton returned by create().
 */
package com.solrebex.moduleclass.ui.leave.list;

import dagger.internal.Factory;

public final class LeaveListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeaveListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeaveListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder initialisation runs once, on create()'s first call, so INSTANCE is built lazily.
   */
  private static final class InstanceHolder {
    static final LeaveListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaveListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
