/*
 * Registers InfoInquirySearchViewModel with Hilt's view-model maps in two parts under the same
 * class key: KeyModule adds the class to the key set, and BindsModule maps the key to the concrete
 * view model as a ViewModel.
 */
package com.solrebex.moduleinfoinquiry.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InfoInquirySearchViewModel_HiltModules {
  private InfoInquirySearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value carries no meaning of its own; only the presence of an entry under this
     * class key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InfoInquirySearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key matches KeyModule's, so a lookup by this class finds the bound view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InfoInquirySearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InfoInquirySearchViewModel vm);
  }
}
