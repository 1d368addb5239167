/*
 * Keeps StudyHomeViewModel's fully qualified name as a string key, plus a field typed to that
 * class.
 */
package com.solrebex.modulestudy.ui.study_home;

public final class StudyHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StudyHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.modulestudy.ui.study_home.StudyHomeViewModel";
}
