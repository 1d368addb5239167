/*
 * Static fields naming ChapterExerciseViewModel for the KeyModule binding, by type and by full
 * class name.
 */
package com.solrebex.modulequestionbank.ui.chapter_exercise;

public final class ChapterExerciseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChapterExerciseViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.modulequestionbank.ui.chapter_exercise.ChapterExerciseViewModel";
}
