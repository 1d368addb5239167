/*
 * Supplies the activity's own ViewModelStore as a zero-argument function, so view models obtained
 * through it are kept in that activity's store.
 */
package com.melvario.zhuanshengben.ui.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SplashActivityViewModelStoreProducer(private val activity: ComponentActivity) :
    @JvmSuppressWildcards() Function0<@JvmSuppressWildcards() ViewModelStore> {

    override fun invoke(): @JvmSuppressWildcards() ViewModelStore {
        return activity.viewModelStore
    }
}
