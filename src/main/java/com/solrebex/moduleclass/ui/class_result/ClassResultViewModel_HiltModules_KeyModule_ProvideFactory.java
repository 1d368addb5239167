/*
 * Exposes ClassResultViewModel_HiltModules.KeyModule.provide as a Boolean factory. create always
 * returns the instance held in the nested holder, and get boxes what the static provide passes on.
 */
package com.solrebex.moduleclass.ui.class_result;

import dagger.internal.Factory;

public final class ClassResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClassResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The result depends only on KeyModule, and this class adds nothing to it.
    return ClassResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on first use, so the single instance is built lazily and only once.
   */
  private static final class InstanceHolder {
    static final ClassResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
