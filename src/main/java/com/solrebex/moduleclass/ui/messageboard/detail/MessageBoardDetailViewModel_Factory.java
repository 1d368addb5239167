/*
 * Builds MessageBoardDetailViewModel instances for Dagger, giving each one a SavedStateHandle from
 * the stored provider.
 */
package com.solrebex.moduleclass.ui.messageboard.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageBoardDetailViewModel_Factory implements Factory<MessageBoardDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MessageBoardDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MessageBoardDetailViewModel get() {
    // The provider is asked again on every get call, so each new view model gets whichever handle
    // the provider returns then.
    return newInstance(savedStateHandleProvider.get());
  }

  public static MessageBoardDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MessageBoardDetailViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static route that builds the view model from a handle the caller already holds, skipping the
   * provider.
   */
  public static MessageBoardDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MessageBoardDetailViewModel(savedStateHandle);
  }
}
