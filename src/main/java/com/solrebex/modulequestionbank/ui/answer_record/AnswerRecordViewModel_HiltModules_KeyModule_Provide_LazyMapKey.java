/*
 * Holds the fully qualified AnswerRecordViewModel name as a string map key, with a field typed to
 * that class.
 */
package com.solrebex.modulequestionbank.ui.answer_record;

public final class AnswerRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.modulequestionbank.ui.answer_record.AnswerRecordViewModel";

  static AnswerRecordViewModel keepFieldType;
}
