/*
 * Static fields naming SpecialExercisesViewModel for the KeyModule binding, by type and by full
 * class name.
 */
package com.solrebex.modulequestionbank.ui.special_exercises;

public final class SpecialExercisesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SpecialExercisesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.modulequestionbank.ui.special_exercises.SpecialExercisesViewModel";
}
