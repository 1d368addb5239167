/*
 * Static fields naming QuestionBankHomeViewModel, one by its type and one by its full class name.
 */
package com.solrebex.modulequestionbank.ui.home;

public final class QuestionBankHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static QuestionBankHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.modulequestionbank.ui.home.QuestionBankHomeViewModel";
}
