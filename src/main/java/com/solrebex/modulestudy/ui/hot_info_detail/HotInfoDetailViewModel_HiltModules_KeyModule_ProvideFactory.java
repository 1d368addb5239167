/*
 * Wraps the boolean key value from HotInfoDetailViewModel_HiltModules.KeyModule.provide as a
 * Boolean factory. The factory is stateless and shared as one instance.
 */
package com.solrebex.modulestudy.ui.hot_info_detail;

import dagger.internal.Factory;

public final class HotInfoDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HotInfoDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HotInfoDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is initialized by the JVM on the first call to create, which builds the one
   * shared factory lazily without any explicit locking.
   */
  private static final class InstanceHolder {
    static final HotInfoDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HotInfoDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
