/*
 * Exposes KeyModule.provide() as a Factory<Boolean>: get() boxes the module's constant true, and
 * create() returns one shared instance.
 */
package com.solrebex.moduleuser.ui.collect.list;

import dagger.internal.Factory;

public final class CollectListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CollectListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first access, so the JVM builds the single instance once,
    // when create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CollectListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CollectListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
