package com.melvario.moduleuser.data.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melvario.moduleuser.net.repository.UserRepository

/**
 * Makes the UserViewModel of the account screens, each with its own repository.
 */
class UserViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = UserViewModel(UserRepository()) as T
}
