/*
 * Supplies the boolean from ClassScheduleViewModel_HiltModules.KeyModule.provide through one
 * shared factory. create returns the holder's instance, get boxes the result of the static
 * provide, and provide passes the call on.
 */
package com.solrebex.moduleclass.ui.class_schedule;

import dagger.internal.Factory;

public final class ClassScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClassScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The value comes only from KeyModule, and this class adds no logic of its own.
    return ClassScheduleViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This nested class is loaded on first use, so the single instance is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    static final ClassScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
