/*
 * Creates FullScreenLivingBackViewModel instances from a SavedStateHandle taken from a provider.
 * Each get() call yields a fresh view model, and both paths end in the same constructor call.
 */
package com.solrebex.libplayer.ui.full_screen_living_back;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullScreenLivingBackViewModel_Factory implements Factory<FullScreenLivingBackViewModel> {
  // The handle is kept as a provider rather than resolved in the constructor, so each view model
  // receives the handle current at the moment it is created.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FullScreenLivingBackViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FullScreenLivingBackViewModel get() {
    // get() delegates to newInstance, so the provider path and direct construction share one
    // constructor call.
    return newInstance(savedStateHandleProvider.get());
  }

  public static FullScreenLivingBackViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FullScreenLivingBackViewModel_Factory(savedStateHandleProvider);
  }

  // Takes the handle directly, for callers that already have one.
  public static FullScreenLivingBackViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new FullScreenLivingBackViewModel(savedStateHandle);
  }
}
