/*
 * Models a collected-course list response in which each item formats its own price for display
 * through priceStr.
 */
package com.solrebex.moduleuser.model.bean

import android.text.style.AbsoluteSizeSpan
import com.drake.spannable.replaceSpan
import com.solrebex.libbase.base.BaseBean

data class CollectListModel(
    val courseList: List<CollectListItemModel>
) : BaseBean() {
    data class CollectListItemModel(
        val beginTime: String, //开始时间
        val categoryName: String, //分类
        val cid: String, //课程id
        val collectId: String,//收藏id
        val endTime: String, //结束时间
        val lessons: String, //学习人数
        val name: String, //课程名字
        val oldPrice: String, //开课时的OriginalPrice
        val realPrice: String, //开课时的Price
        val teacherId: String, //老师id
        val teacherImage: String, //老师头像
        val teacherName: String, //老师的名字
        val imageUrl: String
    ) {
        fun priceStr(): CharSequence {
            return if(realPrice.isNullOrEmpty() || realPrice == "0" || realPrice == "0.0" || realPrice =="0.00") "免费"
                else "\uffe5${realPrice}".replaceSpan("\uffe5") { AbsoluteSizeSpan(12,true) } //用传下来的，单位自己拼上
        }
    }
}
