package com.solrebex.modulequestionbank.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * The chapters that hold collected (type 1) or wrong (type 2) questions, with how many
 * (bank/collect/chapters).
 */
class CollectionErrorSet(val list: List<CollectionErrorSetItem> = emptyList()) : BaseBean() {

    class CollectionErrorSetItem(
        val chapterId: String = "",
        val name: String = "",
        val categoryName: String = "",
        val num: String = "0",
    ) {
        val info: String get() = "$categoryName · ${num}题"
    }
}
