/*
 * Models a query result as mutable lists of info items and type items; info items extend
 * BaseObservable so bound views can follow the expand flag.
 */
package com.solrebex.moduleinfoinquiry.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.solrebex.libbase.base.BaseBean

/**
 * desc    : 专业信息查询结果数据
 */
data class InfoInquiryResultModel(
    val infoList: MutableList<InfoInquiryResultInfoItem>,
    val type: MutableList<InfoInquiryResultTypeItem>
):BaseBean() {
    data class InfoInquiryResultInfoItem(
        val area: String,
        val commonCourse: String,
        val detail: String,
        val majorId: String,
        val name: String,
        val specialCourse: String
    ):BaseObservable() {
        /**
         * Expose marks this flag as neither serialized nor deserialized; it starts true.
         */
        @Expose(serialize = false,deserialize = false)
        var expand: Boolean = true
            set(value) {
                field = value
                // notifyChange tells listeners that every property changed, so all bindings on the
                // item refresh.
                notifyChange()
            }
    }

    data class InfoInquiryResultTypeItem(
        val area: String,
        val code: String,
        val name: String,
        val orderNum: String,
        val parentId: String,
        val typeId: String
    )
}
