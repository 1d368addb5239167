/*
 * Builds MessageBoardListViewModel instances for Dagger, passing each a SavedStateHandle from the
 * stored provider.
 */
package com.solrebex.moduleclass.ui.messageboard.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageBoardListViewModel_Factory implements Factory<MessageBoardListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MessageBoardListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MessageBoardListViewModel get() {
    // A fresh provider lookup happens on every get call, so each view model gets whatever handle
    // is current.
    return newInstance(savedStateHandleProvider.get());
  }

  public static MessageBoardListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MessageBoardListViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold a handle build the view model directly, without a provider.
   */
  public static MessageBoardListViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MessageBoardListViewModel(savedStateHandle);
  }
}
