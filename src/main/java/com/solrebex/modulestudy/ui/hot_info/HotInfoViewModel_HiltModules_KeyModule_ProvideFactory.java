/*
 * Exposes the boolean returned by HotInfoViewModel_HiltModules.KeyModule.provide as a Factory of
 * Boolean. A single instance is created lazily through the holder class, and get boxes the
 * primitive result.
 */
package com.solrebex.modulestudy.ui.hot_info;

import dagger.internal.Factory;

public final class HotInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HotInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HotInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class on the first call to create, so the single factory
   * instance is built at that moment and only once.
   */
  private static final class InstanceHolder {
    static final HotInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HotInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
