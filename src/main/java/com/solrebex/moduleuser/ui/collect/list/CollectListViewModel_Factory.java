/*
 * Creates CollectListViewModel objects from a SavedStateHandle: get() fetches the handle from the
 * stored provider and hands it to newInstance, while create() only wraps a provider and builds no
 * view model.
 */
package com.solrebex.moduleuser.ui.collect.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CollectListViewModel_Factory implements Factory<CollectListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CollectListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CollectListViewModel get() {
    // Each get() builds a new view model with a newly requested handle; this class keeps no
    // instance.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CollectListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CollectListViewModel_Factory(savedStateHandleProvider);
  }

  public static CollectListViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CollectListViewModel(savedStateHandle);
  }
}
