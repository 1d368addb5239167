/*
 * Holds home-page floor data: each floor lists its courses, and each course builds its own price
 * text for display.
 */
package com.solrebex.modulehome.model

import android.text.style.AbsoluteSizeSpan
import com.drake.spannable.replaceSpan
import com.solrebex.libbase.base.BaseBean

data class HomeFloorModel(val floorList: List<HomeFloorItemModel>) : BaseBean() {
    data class HomeFloorItemModel(val floorId: String, val name: String, val orderNum: String, val iconUrl: String, val floorCourseList: List<HomeFloorCourseItemModel>)
    data class HomeFloorCourseItemModel(val courseId: String, val courseName: String, val teacherName: String, val imageUrl: String, val realPrice: String?, val price: String?) {
        /**
         * Null, empty, "0", "0.0" or "0.00" give 免费; any other value, such as "9.90", becomes
         * ￥9.90 with the ￥ sized 12dp.
         */
        fun priceStr(): CharSequence = if (realPrice.isNullOrEmpty() || realPrice == "0" || realPrice == "0.0" || realPrice == "0.00") "免费"
        else "￥${realPrice}".replaceSpan("￥") { AbsoluteSizeSpan(12, true) }
    }
}
