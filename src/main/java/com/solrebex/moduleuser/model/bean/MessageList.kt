/*
 * Holds one page of pushed message items, and each item maps its linkType code to an icon and a
 * display label. Items extend BaseObservable: writing observableSeen updates seen and calls
 * notifyChange, so data-bound views re-read the item. Codes outside "0" to "13" make both lookups
 * return null, so callers must handle a missing icon and a missing label.
 */
package com.solrebex.moduleuser.model.bean

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseListPage
import com.solrebex.moduleuser.R

/**
 * The whole response body is one BaseListPage of MessageListItem entries.
 */
data class MessageList(
    val page: BaseListPage<MessageListItem>,
) : BaseBean() {
    /**
     * Because seen is a constructor var, it takes part in equals and hashCode, so marking an item
     * seen changes its hash.
     */
    data class MessageListItem(
        val pushHistoryId: String,
        val linkType: String,
        var seen: String,
        val createTime: String,
        val ticker: String,
        val title: String,
        val text: String,
    ) : BaseObservable() {
        /**
         * Fetches the drawable for linkType through ContextCompat, and several codes share one
         * icon. For example, "3", "4" and "5" all resolve to icon_item_message_list_wdcp. Codes
         * are compared as exact strings, so "03" falls to else and returns null.
         */
        fun messageIcon(context: Context): Drawable? {
            return when (linkType) {
                "0" -> ContextCompat.getDrawable(context, R.mipmap.icon_item_message_list_kcgx)
                "1" -> ContextCompat.getDrawable(context, R.mipmap.icon_item_message_list_zbtz)
                "2" -> ContextCompat.getDrawable(context, R.mipmap.icon_item_message_list_mrdk)
                "3" -> ContextCompat.getDrawable(context, R.mipmap.icon_item_message_list_wdcp)
                "4" -> ContextCompat.getDrawable(context, R.mipmap.icon_item_message_list_wdcp)
                "5" -> ContextCompat.getDrawable(context, R.mipmap.icon_item_message_list_wdcp)
                "6" -> ContextCompat.getDrawable(context, R.mipmap.icon_item_message_list_zbtz)
                "7" -> ContextCompat.getDrawable(context, R.mipmap.icon_item_message_list_mrdk)
                "8" -> ContextCompat.getDrawable(context, R.mipmap.icon_item_message_list_wddy)
                "9" -> ContextCompat.getDrawable(context, R.mipmap.icon_item_message_list_mrdk)
                "10" -> ContextCompat.getDrawable(context, R.mipmap.icon_item_message_list_xqbg)
                "11" -> ContextCompat.getDrawable(context, R.mipmap.icon_item_message_list_wddy)
                "12" -> ContextCompat.getDrawable(context, R.mipmap.icon_item_message_list_wdly)
                "13" -> ContextCompat.getDrawable(context, R.mipmap.icon_item_message_list_wdgg)
                else -> null
            }
        }

        /**
         * Returns a fixed label for linkType. Its grouping matches messageIcon, so codes that
         * share an icon also share a label: "8" and "11" give the same text, and unknown codes
         * give null.
         */
        fun messageName(): String? {
            return when (linkType) {
                "0" -> "课程更新"
                "1" -> "直播通知"
                "2" -> "每日打卡"
                "3" -> "我的测评"
                "4" -> "我的测评"
                "5" -> "我的测评"
                "6" -> "直播通知"
                "7" -> "每日打卡"
                "8" -> "我的答疑"
                "9" -> "每日打卡"
                "10" -> "学情报告"
                "11" -> "我的答疑"
                "12" -> "我的留言"
                "13" -> "我的公告"
                else -> null
            }
        }

        /**
         * Has no backing field of its own, and reads return seen directly.
         */
        var observableSeen: String
            get() = seen
            set(value) {
                seen = value
                // notifyChange flags every property of this item as changed, not just seen, so all
                // bindings on the item refresh.
                notifyChange()
            }
    }
}
