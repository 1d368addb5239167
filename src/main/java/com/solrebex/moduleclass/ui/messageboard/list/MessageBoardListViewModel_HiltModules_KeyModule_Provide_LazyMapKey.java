package com.solrebex.moduleclass.ui.messageboard.list;

/**
 * A class to access the multi-bound key strings in this build unit in a type-safe way.
 */
public final class MessageBoardListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This typed field keeps the class present for the string key below.
   */
  static MessageBoardListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.messageboard.list.MessageBoardListViewModel";
}
