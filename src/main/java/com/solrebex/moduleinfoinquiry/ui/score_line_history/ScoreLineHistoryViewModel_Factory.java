/*
 * Constructs ScoreLineHistoryViewModel objects as a Dagger Factory. The stored SavedStateHandle
 * provider is called in get(), and its result is passed to newInstance, which invokes the view
 * model constructor. create() makes a factory around a given provider.
 */
package com.solrebex.moduleinfoinquiry.ui.score_line_history;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScoreLineHistoryViewModel_Factory implements Factory<ScoreLineHistoryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ScoreLineHistoryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ScoreLineHistoryViewModel get() {
    // The provider is called on each get() call rather than once, so handles are not shared
    // through this factory.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ScoreLineHistoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ScoreLineHistoryViewModel_Factory(savedStateHandleProvider);
  }

  public static ScoreLineHistoryViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ScoreLineHistoryViewModel(savedStateHandle);
  }
}
