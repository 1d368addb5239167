/*
 * One page of paper albums, each with the summary line its list row shows.
 */
package com.solrebex.modulequestionbank.model.bean

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseListPage

/**
 * A page of paper albums (bank/album/page).
 */
class Album(val list: BaseListPage<AlbumItem> = BaseListPage(emptyList(), true)) : BaseBean() {

    class AlbumItem(
        val albumId: String = "",
        val name: String = "",
        val imageUrl: String = "",
        val categoryName: String = "",
        val paperNum: String = "0",
    ) {
        /**
         * For a category of Math and a paperNum of 5, this reads "Math · 5套试卷".
         */
        val info: String get() = "$categoryName · ${paperNum}套试卷"
    }
}
