/*
 * Builds QuestionListViewModel objects for Dagger. get() pulls a SavedStateHandle from the stored
 * provider and passes it to newInstance, which calls the view model's constructor, so each get()
 * returns a new view model.
 */
package com.solrebex.modulehome.ui.question.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuestionListViewModel_Factory implements Factory<QuestionListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public QuestionListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public QuestionListViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static QuestionListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new QuestionListViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static so that code already holding a SavedStateHandle can build the view model without a
   * provider.
   */
  public static QuestionListViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new QuestionListViewModel(savedStateHandle);
  }
}
