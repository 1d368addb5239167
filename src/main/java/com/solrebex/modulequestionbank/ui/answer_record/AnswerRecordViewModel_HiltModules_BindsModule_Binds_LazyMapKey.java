/*
 * String key naming AnswerRecordViewModel by its package and class, plus a field of that type.
 */
package com.solrebex.modulequestionbank.ui.answer_record;

public final class AnswerRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.modulequestionbank.ui.answer_record.AnswerRecordViewModel";

  static AnswerRecordViewModel keepFieldType;
}
