/*
 * Keeps the ExaminationPlusViewModel class name as a public string key, with an unassigned static
 * field of that type.
 */
package com.solrebex.libanswer.ui.examination_plus;

public final class ExaminationPlusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.libanswer.ui.examination_plus.ExaminationPlusViewModel";

  static ExaminationPlusViewModel keepFieldType;
}
