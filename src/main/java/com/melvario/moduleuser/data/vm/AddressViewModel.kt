package com.melvario.moduleuser.data.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.melvario.moduleuser.data.model.AddressModel
import com.melvario.moduleuser.net.repository.UserRepository

/**
 * The address list; every call asks the server again.
 */
class AddressViewModel(private val repository: UserRepository) : ViewModel() {
    fun getAddressList(): LiveData<AddressModel> = repository.fetchAddressList()
}
