/*
 * Shared factory for a Boolean binding: get boxes the result of provide, which calls
 * ClassHomeViewModel_HiltModules.KeyModule.provide().
 */
package com.solrebex.moduleclass.ui.class_home;

import dagger.internal.Factory;

public final class ClassHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClassHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the lone instance on first access, once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClassHomeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ClassHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
