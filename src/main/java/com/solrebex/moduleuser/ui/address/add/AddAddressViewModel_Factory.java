/*
 * Creates AddAddressViewModel objects from a SavedStateHandle: get() fetches the handle from the
 * stored provider and hands it to newInstance, while create() only wraps a provider and builds no
 * view model.
 */
package com.solrebex.moduleuser.ui.address.add;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddAddressViewModel_Factory implements Factory<AddAddressViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddAddressViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddAddressViewModel get() {
    // A fresh view model and a freshly requested handle come from each get(); nothing is cached
    // here.
    return newInstance(savedStateHandleProvider.get());
  }

  public static AddAddressViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddAddressViewModel_Factory(savedStateHandleProvider);
  }

  public static AddAddressViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AddAddressViewModel(savedStateHandle);
  }
}
