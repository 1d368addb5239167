/*
 * Supplies AddQuestionViewModel's fully qualified name as the string map key for the KeyModule
 * entry, with a static field typed to that class.
 */
package com.solrebex.modulehome.ui.question.add;

public final class AddQuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.modulehome.ui.question.add.AddQuestionViewModel";

  static AddQuestionViewModel keepFieldType;
}
