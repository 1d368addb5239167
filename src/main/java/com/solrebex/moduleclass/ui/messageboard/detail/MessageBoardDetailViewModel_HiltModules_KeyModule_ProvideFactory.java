/*
 * Serves KeyModule.provide as a Factory<Boolean> through one shared instance.
 */
package com.solrebex.moduleclass.ui.messageboard.detail;

import dagger.internal.Factory;

public final class MessageBoardDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the true returned by provide into a Boolean.
    return provide();
  }

  public static MessageBoardDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only when first referenced, so the single instance is built
    // once without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessageBoardDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MessageBoardDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageBoardDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
