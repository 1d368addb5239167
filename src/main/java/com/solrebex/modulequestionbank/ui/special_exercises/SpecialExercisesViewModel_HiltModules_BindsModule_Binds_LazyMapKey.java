/*
 * Static fields naming SpecialExercisesViewModel, one by its type and one by its full class name.
 */
package com.solrebex.modulequestionbank.ui.special_exercises;

public final class SpecialExercisesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SpecialExercisesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.modulequestionbank.ui.special_exercises.SpecialExercisesViewModel";
}
