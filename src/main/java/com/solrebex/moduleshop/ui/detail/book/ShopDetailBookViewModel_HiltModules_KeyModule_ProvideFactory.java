/*
 * Exposes KeyModule's constant true key-set value as a Dagger Factory. get boxes the result of
 * provide, and provide simply delegates to KeyModule.provide.
 */
package com.solrebex.moduleshop.ui.detail.book;

import dagger.internal.Factory;

public final class ShopDetailBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShopDetailBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so create returns one shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopDetailBookViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the instance until create first touches it, and JVM class
   * initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    static final ShopDetailBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopDetailBookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
