/*
 * Exposes LivingListViewModel's key-set marker as a Boolean factory: get and provide both delegate
 * to LivingListViewModel_HiltModules.KeyModule.provide, and create hands out one shared instance.
 */
package com.solrebex.modulehome.ui.living_list;

import dagger.internal.Factory;

public final class LivingListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LivingListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LivingListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the shared factory
   * is built lazily and only once.
   */
  private static final class InstanceHolder {
    static final LivingListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LivingListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
