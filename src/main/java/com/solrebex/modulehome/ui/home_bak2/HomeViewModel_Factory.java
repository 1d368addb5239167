/*
 * Builds HomeViewModel instances: each get call takes a SavedStateHandle from the stored provider
 * and passes it to newInstance, so every call constructs a new view model.
 */
package com.solrebex.modulehome.ui.home_bak2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HomeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HomeViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static, so a caller that already holds a SavedStateHandle can build the view model without a
   * factory instance.
   */
  public static HomeViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new HomeViewModel(savedStateHandle);
  }
}
