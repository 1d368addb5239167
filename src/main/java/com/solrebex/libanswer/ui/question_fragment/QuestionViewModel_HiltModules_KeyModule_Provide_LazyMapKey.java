/*
 * Keeps the QuestionViewModel class name as a public string key, plus an unassigned static field
 * of that type.
 */
package com.solrebex.libanswer.ui.question_fragment;

public final class QuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.libanswer.ui.question_fragment.QuestionViewModel";

  static QuestionViewModel keepFieldType;
}
