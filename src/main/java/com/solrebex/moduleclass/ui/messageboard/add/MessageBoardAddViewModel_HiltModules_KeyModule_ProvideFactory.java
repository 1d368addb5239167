/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>, so get() always returns the boxed
 * constant true from that method. create() hands out one shared instance from the holder.
 */
package com.solrebex.moduleclass.ui.messageboard.add;

import dagger.internal.Factory;

public final class MessageBoardAddViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessageBoardAddViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessageBoardAddViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, when create() first loads this holder.
   */
  private static final class InstanceHolder {
    static final MessageBoardAddViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageBoardAddViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
