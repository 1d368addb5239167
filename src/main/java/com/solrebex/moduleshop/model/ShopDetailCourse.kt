/*
 * Models the detail payload of a shop course: one ShopDetailCourse holds the course info plus
 * optional address, spec, syllabus and lecture lists, each as a nested data class. Most values are
 * kept as strings, including prices, counts and flags. Spec and syllabus items extend
 * BaseObservable and call notifyChange from their mutable setters, so data-bound views redraw when
 * a spec is checked or a syllabus node expands. Syllabus items implement ItemExpand from the BRV
 * library and expose their children as the expandable sublist.
 */
package com.solrebex.moduleshop.model

import android.text.style.AbsoluteSizeSpan
import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemExpand
import com.drake.spannable.replaceSpan
import com.solrebex.libbase.base.BaseBean

data class ShopDetailCourse(
    val info: ShopDetailCourseInfo,
    val defAddress: ShopDetailCourseDefAddress?,
    val specsList: List<ShopDetailCourseSpecsItem>?,
    val syllabusList: List<ShopDetailCourseSyllabusItem>?,
    val lectureList: List<ShopDetailCourseLectureItem>?,
    val stuId: String?
) : BaseBean() {

    data class ShopDetailCourseInfo(
        val area: String,
        val beginTime: String,
        val buys: String,
        val categoryId: String,
        val categoryName: String,
        val collectId: String,
        val courseId: String,
        val endTime: String,
        val expireDays: String,
        val hasDelete: String,
        val hasLecture: String,
        val hasPrice: String,
        val imageUrl: String,
        val intro: String,
        val lessons: String,
        val masterName: String,
        val name: String,
        val notes: String,
        val onSale: String,
        val price: String,
        val realPrice: String?,
        val scans: String,
        val shareIntro: String,
        val ship: String,
        val status: String,
        val subName: String,
        val teacherId: String,
        val teacherImage: String,
        val teacherName: String,
        val type: String,
        val packaged: String
    ) {
        // Empty or zero price is shown as free; otherwise the currency sign gets a smaller size
        fun realPriceStr(): CharSequence = if (realPrice.isNullOrEmpty() || realPrice == "0" || realPrice == "0.0" || realPrice == "0.00") "免费" else ("￥${realPrice}").replaceSpan(
            "￥") {
            // With dip set to true the size is 15dp; for example realPrice "99.00" renders as
            // "￥99.00" with only the sign at 15dp, while "0.0" matches one of the exact strings
            // above and yields 免费.
            AbsoluteSizeSpan(15, true)
        }
    }

    data class ShopDetailCourseDefAddress(
        val addressId: String,
        val name: String,
        val address: String,
        val addtional: String,
        val phone: String
    )

    data class ShopDetailCourseSpecsItem(
        val specsId: String,
        val specsName: String,
        val courseId: String,
        val price: String,
        val ship: String,
        val specsDetailList: List<ShopDetailCourseSpecsDetailItem>
    ) : BaseObservable() {
        /**
         * This is declared in the class body, so checked is left out of equals, hashCode and copy;
         * the setter calls notifyChange on every assignment, even when the value is unchanged.
         */
        var checked = false
            set(value) {
                field = value
                notifyChange()
            }
    }

    data class ShopDetailCourseSpecsDetailItem(
        val detailId: String,
        val courseName: String,
        val courseId: String,
        val imageUrl: String,
        val specsId: String
    )

    data class ShopDetailCourseLectureItem(
        val name: String,
        val url: String
    )

    data class ShopDetailCourseSyllabusItem(
        val courseSyllabusId: String,
        val name: String,
        val parentId: String,
        val url: String,
        val type: String,
        val free: String,
        val orderNum: String,
        val duration: String,
        var children: List<ShopDetailCourseSyllabusItem>?
    ) : BaseObservable(), ItemExpand {

        /**
         * This overrides the ItemExpand flag; notifyChange lets a bound row refresh its expanded
         * state when the flag is set.
         */
        override var itemExpand: Boolean = false
            public set(value) {
                field = value
                notifyChange()
            }

        override var itemGroupPosition:Int = 0
            public set(value) {
                field = value
                notifyChange()
            }

        /**
         * This returns the children list itself, so nested syllabus items become this node's
         * sublist; children is a var and may be null.
         */
        override fun getItemSublist(): List<Any?>? = children
    }
}
