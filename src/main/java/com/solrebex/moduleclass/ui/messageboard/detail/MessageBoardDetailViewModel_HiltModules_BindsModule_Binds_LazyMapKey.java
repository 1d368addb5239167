package com.solrebex.moduleclass.ui.messageboard.detail;

/**
 * A class to access the multi-bound key strings in this build unit in a type-safe way.
 */
public final class MessageBoardDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A field of this type keeps the class from being stripped, so the key string below still names
   * it.
   */
  static MessageBoardDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.messageboard.detail.MessageBoardDetailViewModel";
}
