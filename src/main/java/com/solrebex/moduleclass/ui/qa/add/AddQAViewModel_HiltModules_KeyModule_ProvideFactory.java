/*
 * Supplies, through get, the boolean from AddQAViewModel_HiltModules.KeyModule.provide boxed as a
 * Boolean. create hands out one shared instance from the nested InstanceHolder, which the JVM
 * initializes once, on first use.
 */
package com.solrebex.moduleclass.ui.qa.add;

import dagger.internal.Factory;

public final class AddQAViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.valueOf(provide());
  }

  public static AddQAViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddQAViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddQAViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddQAViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
