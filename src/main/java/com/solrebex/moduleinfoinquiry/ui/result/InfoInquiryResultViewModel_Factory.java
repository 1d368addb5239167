/*
 * Creates InfoInquiryResultViewModel objects as a Dagger Factory. The constructor stores a
 * SavedStateHandle provider. get() asks that provider for a handle and passes it to newInstance,
 * which calls the view model constructor. create() is the static entry point that wraps a
 * provider.
 */
package com.solrebex.moduleinfoinquiry.ui.result;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InfoInquiryResultViewModel_Factory implements Factory<InfoInquiryResultViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InfoInquiryResultViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InfoInquiryResultViewModel get() {
    // The provider is queried on every get() call, so each new view model gets the handle the
    // provider returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static InfoInquiryResultViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InfoInquiryResultViewModel_Factory(savedStateHandleProvider);
  }

  public static InfoInquiryResultViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new InfoInquiryResultViewModel(savedStateHandle);
  }
}
