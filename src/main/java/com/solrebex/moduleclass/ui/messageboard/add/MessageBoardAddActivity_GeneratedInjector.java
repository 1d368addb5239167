/*
 * Declares the injection method a component exposes to fill MessageBoardAddActivity's fields.
 */
package com.solrebex.moduleclass.ui.messageboard.add;

public interface MessageBoardAddActivity_GeneratedInjector {
  void injectMessageBoardAddActivity(MessageBoardAddActivity messageBoardAddActivity);
}
