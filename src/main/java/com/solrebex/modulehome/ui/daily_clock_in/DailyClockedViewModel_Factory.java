/*
 * Builds DailyClockedViewModel instances from an injected SavedStateHandle provider. Each get()
 * call pulls a handle from that provider and hands it to newInstance, which calls the view model's
 * constructor directly.
 */
package com.solrebex.modulehome.ui.daily_clock_in;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyClockedViewModel_Factory implements Factory<DailyClockedViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DailyClockedViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DailyClockedViewModel get() {
    // Nothing is cached, so each call yields a new view model bound to the handle the provider
    // returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static DailyClockedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DailyClockedViewModel_Factory(savedStateHandleProvider);
  }

  public static DailyClockedViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new DailyClockedViewModel(savedStateHandle);
  }
}
