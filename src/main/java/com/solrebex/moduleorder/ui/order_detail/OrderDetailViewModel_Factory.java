/*
 * Builds OrderDetailViewModel instances: get() takes a SavedStateHandle from the stored provider
 * and passes it to newInstance, which calls the constructor, while create() wraps a provider in a
 * new factory.
 */
package com.solrebex.moduleorder.ui.order_detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OrderDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // Nothing is cached, so each get() call constructs a separate view model with a freshly
    // requested handle.
    return newInstance(savedStateHandleProvider.get());
  }

  public static OrderDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OrderDetailViewModel_Factory(savedStateHandleProvider);
  }

  public static OrderDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new OrderDetailViewModel(savedStateHandle);
  }
}
