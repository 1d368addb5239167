/*
 * Builds OrderListViewModel instances: get() takes a SavedStateHandle from the stored provider and
 * passes it to newInstance, which calls the constructor, while create() wraps a provider in a new
 * factory.
 */
package com.solrebex.moduleorder.ui.order_list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderListViewModel_Factory implements Factory<OrderListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OrderListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderListViewModel get() {
    // Nothing is cached, so each get() call constructs a separate view model with a freshly
    // requested handle.
    return newInstance(savedStateHandleProvider.get());
  }

  public static OrderListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OrderListViewModel_Factory(savedStateHandleProvider);
  }

  public static OrderListViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new OrderListViewModel(savedStateHandle);
  }
}
