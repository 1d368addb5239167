/*
 * Chooses the view model factory, using the owner's default factory when the owner offers one,
 * otherwise the fragment's own default factory.
 */
package com.solrebex.moduleuser.ui.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class MineViewModelFactory(private val fragment: Fragment,private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner to resolve if it has not been resolved yet.
        return ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }
}
