/*
 * Keeps the ExaminationViewModel class name as a public string key, plus an unassigned static
 * field of that type.
 */
package com.solrebex.libanswer.ui.examination;

public final class ExaminationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.libanswer.ui.examination.ExaminationViewModel";

  static ExaminationViewModel keepFieldType;
}
