/*
 * Chooses the ViewModelProvider.Factory for a ViewModel: the lazily resolved owner's default
 * factory when it offers one, otherwise the fragment's own default factory.
 */
package com.solrebex.modulequestionbank.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class QuestionBankHomeFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Resolves the lazy owner on every call, unlike the extras producer.
        val owner = ownerDelegate.value
        val factoryPromise = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }
        return factoryPromise ?: fragment.defaultViewModelProviderFactory
    }
}
