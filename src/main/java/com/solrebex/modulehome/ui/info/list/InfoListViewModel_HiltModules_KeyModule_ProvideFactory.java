/*
 * Exposes InfoListViewModel's key-set marker as a Boolean factory: get and provide both delegate
 * to InfoListViewModel_HiltModules.KeyModule.provide, and create hands out one shared instance.
 */
package com.solrebex.modulehome.ui.info.list;

import dagger.internal.Factory;

public final class InfoListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InfoListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InfoListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the shared factory
   * is built lazily and only once.
   */
  private static final class InstanceHolder {
    static final InfoListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfoListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
