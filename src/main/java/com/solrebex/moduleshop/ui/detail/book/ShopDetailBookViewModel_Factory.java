/*
 * Builds ShopDetailBookViewModel instances for Dagger. Each get call pulls a SavedStateHandle from
 * the stored provider and hands it to newInstance, which calls the constructor.
 */
package com.solrebex.moduleshop.ui.detail.book;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopDetailBookViewModel_Factory implements Factory<ShopDetailBookViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ShopDetailBookViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShopDetailBookViewModel get() {
    // The handle is fetched on every call rather than once at construction, so each ViewModel gets
    // whatever the provider supplies at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ShopDetailBookViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ShopDetailBookViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static entry point for callers that already hold a handle and need no provider.
   */
  public static ShopDetailBookViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ShopDetailBookViewModel(savedStateHandle);
  }
}
