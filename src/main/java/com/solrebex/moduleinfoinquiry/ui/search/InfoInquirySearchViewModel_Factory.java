/*
 * Builds InfoInquirySearchViewModel instances for the injector: get() reads a SavedStateHandle
 * from the held provider and passes it to newInstance, which calls the constructor.
 */
package com.solrebex.moduleinfoinquiry.ui.search;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InfoInquirySearchViewModel_Factory implements Factory<InfoInquirySearchViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InfoInquirySearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InfoInquirySearchViewModel get() {
    // The provider is queried on every call, so each get() constructs a separate view model.
    return newInstance(savedStateHandleProvider.get());
  }

  public static InfoInquirySearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InfoInquirySearchViewModel_Factory(savedStateHandleProvider);
  }

  public static InfoInquirySearchViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new InfoInquirySearchViewModel(savedStateHandle);
  }
}
