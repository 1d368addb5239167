/*
 * Book claim detail response: info holds the book, its claim status and the delivery address.
 */
package com.solrebex.moduleclass.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 图书领取详情：图书信息与收货地址
 */
data class BookClaimDetail(val info: BookClaimDetailInfo) : BaseBean() {

    data class BookClaimDetailInfo(
        val bookId: String = "",
        val classId: String = "",
        val name: String = "",
        val url: String? = "",
        val author: String? = "",
        val publisher: String? = "",
        val intro: String? = "",
        // The detail screen overwrites it with the count passed by the list.
        var num: String? = "",
        val status: String? = "",
        val addressName: String? = "",
        val addressPhone: String? = "",
        val addressVal: String? = ""
    ) {
        /**
         * Only "1" reads as claimed; null, "0" or any other value shows as not claimed.
         */
        fun statusStr(): String = if (status == "1") "已领取" else "未领取"
    }
}
