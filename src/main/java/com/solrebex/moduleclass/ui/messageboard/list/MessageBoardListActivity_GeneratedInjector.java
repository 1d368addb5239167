/*
 * Declares one method that accepts a MessageBoardListActivity for member injection by a Dagger
 * component.
 */
package com.solrebex.moduleclass.ui.messageboard.list;

public interface MessageBoardListActivity_GeneratedInjector {
  void injectMessageBoardListActivity(MessageBoardListActivity messageBoardListActivity);
}
