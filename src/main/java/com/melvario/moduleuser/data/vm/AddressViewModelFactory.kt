/*
 * Creates AddressViewModel on a new UserRepository whatever modelClass asks for, so each instance
 * has its own repository.
 */
package com.melvario.moduleuser.data.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melvario.moduleuser.net.repository.UserRepository

class AddressViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AddressViewModel(UserRepository()) as T
}
