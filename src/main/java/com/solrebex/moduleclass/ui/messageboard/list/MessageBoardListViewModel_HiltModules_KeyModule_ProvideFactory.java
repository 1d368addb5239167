/*
 * Wraps KeyModule.provide in a Factory<Boolean> that has one shared instance.
 */
package com.solrebex.moduleclass.ui.messageboard.list;

import dagger.internal.Factory;

public final class MessageBoardListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Every get boxes the true from provide into a Boolean.
    return provide();
  }

  public static MessageBoardListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so the single instance is created once with no
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessageBoardListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MessageBoardListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageBoardListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
