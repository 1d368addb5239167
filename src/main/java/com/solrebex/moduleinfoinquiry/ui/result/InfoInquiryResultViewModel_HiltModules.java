/*
 * Registers InfoInquiryResultViewModel in Hilt's view model maps under a lazy class key. KeyModule
 * adds the class to the key set with a boolean entry. BindsModule maps the same key to the
 * injected InfoInquiryResultViewModel, exposed as a ViewModel.
 */
package com.solrebex.moduleinfoinquiry.ui.result;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InfoInquiryResultViewModel_HiltModules {
  /**
   * The private constructor stops this outer holder class from being instantiated.
   */
  private InfoInquiryResultViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InfoInquiryResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InfoInquiryResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InfoInquiryResultViewModel vm);
  }
}
