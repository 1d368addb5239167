package com.solrebex.moduleclass.ui.messageboard.list;

/**
 * A class to access the multi-bound key strings in this build unit in a type-safe way.
 */
public final class MessageBoardListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This typed field stops the class from being removed, so the string below still matches a
   * class.
   */
  static MessageBoardListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.messageboard.list.MessageBoardListViewModel";
}
