/*
 * Builds view models for the shop screens, always producing a ShopViewModel with a fresh
 * ShopRepository.
 */
package com.melvario.moduleshop.data.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.melvario.moduleshop.data.repository.ShopRepository

class ShopViewModelFactory :ViewModelProvider.NewInstanceFactory(){
    /**
     * The requested class is ignored and the result is cast to T, so this factory fits only
     * requests for ShopViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ShopViewModel(ShopRepository()) as T
    }

}
