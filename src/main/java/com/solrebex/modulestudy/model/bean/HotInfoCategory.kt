/*
 * Parsed response of the category request. Every field has a default, so a missing key gives an
 * empty name or list rather than null.
 */
package com.solrebex.modulestudy.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 热度分析分类：每个大类（标签页）带它的子分类（按钮），子分类的 id 即列表请求的 typeId
 */
data class HotInfoCategory(
    val list: List<HotInfoCategoryItem> = emptyList()
) : BaseBean() {
    data class HotInfoCategoryItem(
        val infoClassifyId: String = "",
        val name: String = "",
        val children: List<HotInfoCategoryChild> = emptyList()
    )

    /**
     * HotInfoList also uses this type for its list of categories.
     */
    data class HotInfoCategoryChild(
        val infoClassifyId: String = "",
        val name: String = ""
    )
}
