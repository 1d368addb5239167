package com.solrebex.moduleorder.ui.order_detail

import androidx.lifecycle.SavedStateHandle
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.stateHandle
import javax.inject.Inject

/**
 * Holds the express details of the order shown, kept in the saved state so the copy button still
 * has them after the process is recreated.
 */
class OrderDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    var deliveryNum: String? by savedStateHandle.stateHandle(null)
    var deliveryCompany: String? by savedStateHandle.stateHandle(null)
}
