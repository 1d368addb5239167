/*
 * Returns a new MyOrderViewModel for any requested class, cast unchecked to T.
 */
package com.melvario.moduleorder.data.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MyOrderViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MyOrderViewModel() as T
}
