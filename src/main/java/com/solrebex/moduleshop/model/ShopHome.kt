/*
 * Holds a shop home response: a category tree plus two paged item lists, each page flagged when it
 * is the last. Items build their own price text, and categories carry a mutable selection flag.
 */
package com.solrebex.moduleshop.model

import android.text.style.AbsoluteSizeSpan
import com.drake.spannable.replaceSpan
import com.google.gson.annotations.Expose
import com.solrebex.libbase.base.BaseBean

data class ShopHome(
    val categoyList: List<ShopHomeCategoryItem>,
    val page: ShopHomePage,
    val bookPage: ShopHomePage
) : BaseBean() {
    data class ShopHomePage(
        val content: List<ShopHomePageItem>,
        val last: Boolean
    )

    data class ShopHomePageItem(
        val courseId: String,
        val courseName: String,
        val teacherName: String,
        val imageUrl: String,
        val realPrice: String?,
        val price: String?,
        val bookId: String,
        val name: String,
        val url: String,
        val buys: String
    ) {
        // A missing or zero price is shown as free; otherwise the currency sign is drawn smaller.
        fun priceStr(): CharSequence {
            var _priceStr: CharSequence = ""
            // Only realPrice is read, and only the exact strings "0", "0.0" and "0.00" count as
            // zero, so "9.9" becomes "￥9.9".
            if (realPrice?.isNotEmpty() == true && realPrice != "0" && realPrice != "0.0" && realPrice != "0.00") {
                _priceStr = "￥$realPrice".replaceSpan("￥") {
                    // The true flag makes the 12 a size in dp rather than pixels.
                    AbsoluteSizeSpan(12, true)
                }
                return _priceStr
            }
            return "免费"
        }
    }

    /**
     * Categories nest through childrenList, and selected is a var that defaults to false.
     */
    data class ShopHomeCategoryItem(
        val categoryId: String,
        val name: String,
        val companyNum: String,
        val area: String,
        val childrenList: List<ShopHomeCategoryItem>,
        @Expose
        var selected: Boolean = false
    )
}
