/*
 * Dagger factory for MessageBoardAddViewModel. get() fetches a SavedStateHandle from the captured
 * provider on each call and passes it to newInstance, the only shown call to the view model's
 * constructor.
 */
package com.solrebex.moduleclass.ui.messageboard.add;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageBoardAddViewModel_Factory implements Factory<MessageBoardAddViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MessageBoardAddViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MessageBoardAddViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static MessageBoardAddViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MessageBoardAddViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * The parameter shares its type's name, but inside the body it refers to the argument, which is
   * passed to the constructor unchanged.
   */
  public static MessageBoardAddViewModel newInstance(SavedStateHandle SavedStateHandle) {
    return new MessageBoardAddViewModel(SavedStateHandle);
  }
}
