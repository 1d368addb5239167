/*
 * Dagger factory that builds LoginBindPhoneViewModel from a SavedStateHandle. Each get takes a
 * handle from the stored provider and passes it to newInstance, so every call yields a new view
 * model. Callers that already hold a handle can call newInstance directly.
 */
package com.solrebex.moduleuser.ui.login.bind_phone;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginBindPhoneViewModel_Factory implements Factory<LoginBindPhoneViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LoginBindPhoneViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoginBindPhoneViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static LoginBindPhoneViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoginBindPhoneViewModel_Factory(savedStateHandleProvider);
  }

  public static LoginBindPhoneViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LoginBindPhoneViewModel(savedStateHandle);
  }
}
