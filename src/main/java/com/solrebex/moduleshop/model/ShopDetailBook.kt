/*
 * Holds the detail data for one shop book: its info and an optional default delivery address,
 * grouped as nested data classes.
 */
package com.solrebex.moduleshop.model

import android.text.style.AbsoluteSizeSpan
import com.drake.spannable.replaceSpan
import com.solrebex.libbase.base.BaseBean

/**
 * The address is nullable, so callers must handle the case where no default address is present.
 */
data class ShopDetailBook(
    val info: ShopDetailBookInfo,
    val defAddress: ShopDetailBookDefAddress?,
) : BaseBean() {

    /**
     * Every field, including prices, counts and flags, is a String, so any arithmetic or
     * comparison needs parsing first. In realPriceStr, a realPrice of "29.9" yields "￥29.9", where
     * only the sign gets the 15dp span and the digits keep the surrounding size.
     */
    data class ShopDetailBookInfo(
        val area: String,
        val author: String,
        val bookId: String,
        val bookNum: String,
        val bookTypeId: String,
        val bookTypeName: String,
        val buys: String,
        val categoryId: String,
        val categoryIdList: String,
        val categoryName: String,
        val createBy: String,
        val createTime: String,
        val distributionFee: String,
        val hasLecture: String,
        val intro: String,
        val label: String,
        val name: String,
        val num: String,
        val onSale: String,
        val price: String,
        val publisher: String,
        val realPrice: String,
        val relate: String,
        val sort: String,
        val sourcePrice: String,
        val stock: String,
        val subName: String,
        val swiperUrl: String,
        val toped: String,
        val url: String,
    ) {
        // Price text with the currency sign set to 15dp
        fun realPriceStr(): CharSequence =
            "￥${realPrice}".replaceSpan("￥") { AbsoluteSizeSpan(15, true) }
    }

    /**
     * Holds the contact and address fields as plain strings with no formatting helpers.
     */
    data class ShopDetailBookDefAddress(
        val addressId: String,
        val name: String,
        val address: String,
        val addtional: String,
        val phone: String,
    )
}
