/*
 * Dagger factory for KeyModule's boolean: get and provide both return KeyModule.provide(), which
 * is true. create returns one shared instance from InstanceHolder, which Java's
 * class-initialization rules build on first access.
 */
package com.solrebex.moduleinfoinquiry.ui.complete_info;

import dagger.internal.Factory;

public final class CompleteInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompleteInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompleteInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CompleteInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
