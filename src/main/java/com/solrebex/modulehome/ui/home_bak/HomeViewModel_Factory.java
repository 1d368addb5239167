/*
 * Builds home_bak's HomeViewModel from an injected SavedStateHandle provider. Each get() call
 * pulls a handle from that provider and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.solrebex.modulehome.ui.home_bak;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public HomeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public HomeViewModel get() {
        // Nothing is cached, so each call returns a new view model bound to the handle the
        // provider currently gives.
        return newInstance(savedStateHandleProvider.get());
    }

    public static HomeViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new HomeViewModel_Factory(savedStateHandleProvider);
    }

    public static HomeViewModel newInstance(SavedStateHandle savedStateHandle) {
        return new HomeViewModel(savedStateHandle);
    }
}
