/*
 * Holds daily clocked data as two mutable lists, theme items and reply items, which callers can
 * change in place; every nested field is a String, even numeric-looking ones such as duration,
 * likes and coordinates.
 */
package com.solrebex.modulehome.model

import com.solrebex.libbase.base.BaseBean

data class DailyClocked(
    val themes: MutableList<DailyClockedThemeItem>,
    val replys: MutableList<DailyClockedReplyItem>
) : BaseBean() {

    data class DailyClockedThemeItem(
        val themeId: String,
        val clockDay: String,
        val clockId: String,
        val content: String,
        val fileUrl: String,
        val type: String,
        val orderNum: String,
        val duration: String
    )

    /**
     * A reply points to its parent only through the parentId and parentReplyId strings, and
     * nothing here checks that they match a listed item.
     */
    data class DailyClockedReplyItem(
        val clockDay: String,
        val clockId: String,
        val coordx: String,
        val coordy: String,
        val createTime: String,
        val duration: String,
        val likes: String,
        val parentId: String,
        val parentReplyId: String,
        val parentReplyName: String,
        val replyId: String,
        val submitContent: String,
        val submitContentUrl: String,
        val submitId: String,
        val submitImg: String,
        val submitName: String,
        val type: String
    )
}
