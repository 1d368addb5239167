/*
 * Static fields naming QuestionBankHomeViewModel for the KeyModule binding, by type and class
 * name.
 */
package com.solrebex.modulequestionbank.ui.home;

public final class QuestionBankHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static QuestionBankHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.modulequestionbank.ui.home.QuestionBankHomeViewModel";
}
