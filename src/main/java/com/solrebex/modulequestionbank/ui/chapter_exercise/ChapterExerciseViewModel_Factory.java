/*
 * Supplies ChapterExerciseViewModel objects to Dagger: create() returns one shared factory, and
 * each get() call makes a fresh view model with no arguments.
 */
package com.solrebex.modulequestionbank.ui.chapter_exercise;

import dagger.internal.Factory;

public final class ChapterExerciseViewModel_Factory implements Factory<ChapterExerciseViewModel> {
  @Override
  public ChapterExerciseViewModel get() {
    return newInstance();
  }

  public static ChapterExerciseViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChapterExerciseViewModel newInstance() {
    return new ChapterExerciseViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Built once, on the first create() call, when the JVM initializes this holder class.
     */
    static final ChapterExerciseViewModel_Factory INSTANCE = new ChapterExerciseViewModel_Factory();
  }
}
