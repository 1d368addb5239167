/*
 * Gives the full class name used as the string key of the view model's key-module map entry.
 */
package com.solrebex.modulehome.ui.question.list;

public final class QuestionListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static com.solrebex.modulehome.ui.question.list.QuestionListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.modulehome.ui.question.list.QuestionListViewModel";
}
