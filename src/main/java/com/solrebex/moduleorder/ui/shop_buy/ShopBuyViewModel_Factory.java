/*
 * Builds ShopBuyViewModel instances: get() takes a SavedStateHandle from the stored provider and
 * passes it to newInstance, which calls the constructor, while create() wraps a provider in a new
 * factory.
 */
package com.solrebex.moduleorder.ui.shop_buy;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopBuyViewModel_Factory implements Factory<ShopBuyViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ShopBuyViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShopBuyViewModel get() {
    // Nothing is cached, so each get() call constructs a separate view model with a freshly
    // requested handle.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ShopBuyViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ShopBuyViewModel_Factory(savedStateHandleProvider);
  }

  public static ShopBuyViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ShopBuyViewModel(savedStateHandle);
  }
}
