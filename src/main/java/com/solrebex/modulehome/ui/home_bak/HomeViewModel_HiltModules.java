/*
 * Registers home_bak's HomeViewModel under a lazy class key in two Dagger maps. BindsModule binds
 * the view model, as a ViewModel, into the Hilt view-model map. KeyModule adds the same class key
 * with the value true to the key set, so the two entries share one key.
 */
package com.solrebex.modulehome.ui.home_bak;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HomeViewModel_HiltModules {
    // This constructor is private because the class only serves as a holder for the two nested
    // modules.
    private HomeViewModel_HiltModules() {
    }

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(HomeViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(HomeViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(HomeViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value here is always true, so the map entry's key is the only part that varies.
            return true;
        }
    }
}
