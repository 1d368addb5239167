package com.solrebex.modulequestionbank.model.bean

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseListPage

/**
 * The papers of one album (bank/album/paperPage).
 */
class AlbumListDetail(val list: BaseListPage<AlbumListDetailItem> = BaseListPage(emptyList(), true)) : BaseBean() {

    /**
     * A paper of the album, as YearRealTopicItem; finish is 1 when the latest attempt was handed
     * in.
     */
    class AlbumListDetailItem(
        val paperId: String = "",
        val title: String = "",
        val categoryName: String = "",
        val questionNum: String? = null,
        val score: String = "",
        val testTime: String = "",
        val hisId: String? = null,
        val finish: Int = 0,
        val currentQuestionId: String? = null,
        val costTime: String? = null,
    ) {
        val state: String get() = if (finish == 1) "已完成" else if (hisId.isNullOrEmpty()) "" else "未完成"
        val info: String get() = "${questionNum ?: 0}题 · 满分${score}分 · ${testTime}分钟"
    }
}
