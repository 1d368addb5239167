/*
 * Declares one method that accepts a MessageBoardDetailActivity for member injection by a Dagger
 * component.
 */
package com.solrebex.moduleclass.ui.messageboard.detail;

public interface MessageBoardDetailActivity_GeneratedInjector {
  void injectMessageBoardDetailActivity(MessageBoardDetailActivity messageBoardDetailActivity);
}
