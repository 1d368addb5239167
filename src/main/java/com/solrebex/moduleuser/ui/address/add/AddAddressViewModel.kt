/*
 * Form state for creating or editing an address, kept as five LiveData properties delegated to
 * stateHandleMutableLiveData over the injected SavedStateHandle: four strings that start empty and
 * one Boolean that starts false.
 */
package com.solrebex.moduleuser.ui.address.add

import androidx.lifecycle.SavedStateHandle
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.stateHandleMutableLiveData
import javax.inject.Inject

/**
 * 新建 / 修改收货地址的表单；各项存于 SavedStateHandle，进程重建后仍在。
 */
class AddAddressViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    val name by stateHandleMutableLiveData(savedStateHandle, "")
    val phone by stateHandleMutableLiveData(savedStateHandle, "")
    val area by stateHandleMutableLiveData(savedStateHandle, "")
    val desc by stateHandleMutableLiveData(savedStateHandle, "")
    val defaultAddress by stateHandleMutableLiveData(savedStateHandle, false)
}
