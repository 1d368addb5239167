/*
 * Builds ClockInTaskViewModel instances from an injected SavedStateHandle provider. Each get()
 * call pulls a handle from that provider and passes it to newInstance, which calls the view
 * model's constructor directly.
 */
package com.solrebex.modulehome.ui.clock_in_task;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClockInTaskViewModel_Factory implements Factory<ClockInTaskViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ClockInTaskViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ClockInTaskViewModel get() {
    // Nothing is cached, so every call returns a new view model built around whatever handle the
    // provider gives at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ClockInTaskViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ClockInTaskViewModel_Factory(savedStateHandleProvider);
  }

  public static ClockInTaskViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ClockInTaskViewModel(savedStateHandle);
  }
}
