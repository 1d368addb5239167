/*
 * Exposes AddLeaveViewModel's KeyModule.provide() through a shared Factory<Boolean>. create()
 * returns a single holder-owned instance rather than allocating a new one.
 */
package com.solrebex.moduleclass.ui.leave.add;

import dagger.internal.Factory;

public final class AddLeaveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddLeaveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddLeaveViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when InstanceHolder is first loaded, which create() triggers.
   */
  private static final class InstanceHolder {
    static final AddLeaveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddLeaveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
