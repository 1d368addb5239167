/*
 * Exposes KeyModule's constant true key-set value as a Dagger Factory. get boxes provide's result,
 * and provide delegates to KeyModule.provide.
 */
package com.solrebex.moduleshop.ui.home;

import dagger.internal.Factory;

public final class ShopHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShopHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so create hands out one shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the instance on first access, and JVM class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    static final ShopHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
