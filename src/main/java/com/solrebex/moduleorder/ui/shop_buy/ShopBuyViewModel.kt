package com.solrebex.moduleorder.ui.shop_buy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.stateHandle
import com.solrebex.libbase.exts.stateHandleMutableLiveData
import javax.inject.Inject

/**
 * The book order being confirmed. The saved state starts from the extras of the same names that
 * the book detail sends (`/moduleOrder/shopBuy`), so every field survives a recreation.
 */
class ShopBuyViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /** "book" for a textbook, the only kind sold through this page. */
    var pageType: String by savedStateHandle.stateHandle("book")
    var shopId: String by savedStateHandle.stateHandle("")
    val shopName: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData("")
    val shopImg: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData("")
    val shopRealPrice: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData("")
    val shopExpressCost: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData("")
    val shopHasLecture: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData("")
    val shopAddressId: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData("")
    val shopAddressName: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData("")
    val shopAddressPhone: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData("")
    val shopAddressVal: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData("")
    val remarks: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData("")
    /** "0" WeChat (the default), "1" Alipay. */
    val payType: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData("0")

    /** Price plus shipping, as the amount to pay. */
    fun totalPrice(): String {
        val sum = (shopRealPrice.value?.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO) +
            (shopExpressCost.value?.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO)
        return sum.stripTrailingZeros().toPlainString()
    }
}
