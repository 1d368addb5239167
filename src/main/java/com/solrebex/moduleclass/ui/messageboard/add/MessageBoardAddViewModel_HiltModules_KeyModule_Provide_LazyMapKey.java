/*
 * Holds MessageBoardAddViewModel's qualified class name, the string form of the @LazyClassKey on
 * KeyModule.provide.
 */
package com.solrebex.moduleclass.ui.messageboard.add;

public final class MessageBoardAddViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.messageboard.add.MessageBoardAddViewModel";

  static MessageBoardAddViewModel keepFieldType;
}
