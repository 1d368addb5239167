/*
 * Wraps a search result as one list of items, each with the same six String fields as the type
 * items in the query result model.
 */
package com.solrebex.moduleinfoinquiry.model

import com.solrebex.libbase.base.BaseBean

/**
 * desc    : 专业信息查询搜索结果数据
 */
data class InfoInquirySearchModel(
    val list: MutableList<InfoInquirySearchItem>
):BaseBean() {
    data class InfoInquirySearchItem(
        val area: String,
        val code: String,
        val name: String,
        val orderNum: String,
        val parentId: String,
        val typeId: String
    )
}
