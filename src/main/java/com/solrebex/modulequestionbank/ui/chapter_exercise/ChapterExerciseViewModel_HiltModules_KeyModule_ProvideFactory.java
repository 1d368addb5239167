/*
 * Wraps the boolean from ChapterExerciseViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory of Boolean, with one shared factory instance returned by create().
 */
package com.solrebex.modulequestionbank.ui.chapter_exercise;

import dagger.internal.Factory;

public final class ChapterExerciseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed through Boolean.valueOf, so callers get the cached TRUE or
    // FALSE object.
    return provide();
  }

  public static ChapterExerciseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChapterExerciseViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ChapterExerciseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChapterExerciseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
