/*
 * Builds StudyPointViewModel objects for Dagger. get() pulls a SavedStateHandle from the stored
 * provider and hands it to newInstance, which calls the constructor, so each get() returns a new
 * view model.
 */
package com.solrebex.modulehome.ui.study_point;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudyPointViewModel_Factory implements Factory<StudyPointViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public StudyPointViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StudyPointViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static StudyPointViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StudyPointViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static so that code already holding a SavedStateHandle can build the view model without a
   * provider.
   */
  public static StudyPointViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new StudyPointViewModel(savedStateHandle);
  }
}
