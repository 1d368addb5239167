package com.solrebex.moduleclass.ui.messageboard.detail;

/**
 * A class to access the multi-bound key strings in this build unit in a type-safe way.
 */
public final class MessageBoardDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This typed field keeps the class alive, so the string key below stays resolvable.
   */
  static MessageBoardDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.messageboard.detail.MessageBoardDetailViewModel";
}
