/*
 * Creates ShopHomeViewModel instances for Dagger. get takes a SavedStateHandle from the stored
 * provider and passes it through newInstance to the constructor.
 */
package com.solrebex.moduleshop.ui.home;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopHomeViewModel_Factory implements Factory<ShopHomeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ShopHomeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShopHomeViewModel get() {
    // The handle comes from the provider on each call, not once at construction, so each ViewModel
    // gets the provider's current value.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ShopHomeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ShopHomeViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Builds the ViewModel directly from a handle the caller already holds.
   */
  public static ShopHomeViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ShopHomeViewModel(savedStateHandle);
  }
}
