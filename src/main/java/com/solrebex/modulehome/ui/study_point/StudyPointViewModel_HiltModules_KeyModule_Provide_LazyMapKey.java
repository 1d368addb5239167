/*
 * Gives the full class name used as the string key of the StudyPointViewModel key-module map
 * entry.
 */
package com.solrebex.modulehome.ui.study_point;

public final class StudyPointViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static com.solrebex.modulehome.ui.study_point.StudyPointViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.modulehome.ui.study_point.StudyPointViewModel";
}
