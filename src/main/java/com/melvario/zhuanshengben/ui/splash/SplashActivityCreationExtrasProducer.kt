/*
 * Supplies view-model creation extras as a zero-argument function, taking the given producer's
 * result when there is one and otherwise the activity's default extras.
 */
package com.melvario.zhuanshengben.ui.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SplashActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    @JvmSuppressWildcards() Function0<@JvmSuppressWildcards() CreationExtras> {

    override fun invoke(): @JvmSuppressWildcards() CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
