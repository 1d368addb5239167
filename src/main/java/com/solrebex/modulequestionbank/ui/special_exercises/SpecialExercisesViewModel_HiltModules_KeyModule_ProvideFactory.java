/*
 * Exposes the boolean from SpecialExercisesViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory of Boolean; create() always returns the instance held in InstanceHolder.
 */
package com.solrebex.modulequestionbank.ui.special_exercises;

import dagger.internal.Factory;

public final class SpecialExercisesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing goes through Boolean.valueOf, so the result is the cached TRUE or FALSE object.
    return provide();
  }

  public static SpecialExercisesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpecialExercisesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SpecialExercisesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecialExercisesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
