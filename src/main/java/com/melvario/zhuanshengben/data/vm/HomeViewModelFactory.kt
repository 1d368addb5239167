/*
 * Builds a HomeViewModel backed by a new HomeRepository each time the ViewModelProvider asks for
 * one.
 */
package com.melvario.zhuanshengben.data.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.melvario.zhuanshengben.api.repository.HomeRepository

class HomeViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // modelClass is not consulted, and the result is always a HomeViewModel cast to T.
        return HomeViewModel(HomeRepository()) as T
    }

}
