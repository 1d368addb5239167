/*
 * Builds AddQuestionViewModel instances from a provided SavedStateHandle. get resolves the
 * provider on every call and hands the handle to newInstance, so no view model is cached here and
 * each call returns a new one.
 */
package com.solrebex.modulehome.ui.question.add;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddQuestionViewModel_Factory implements Factory<AddQuestionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddQuestionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddQuestionViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static AddQuestionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddQuestionViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static entry point that skips the provider when the caller already holds a SavedStateHandle.
   */
  public static AddQuestionViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AddQuestionViewModel(savedStateHandle);
  }
}
