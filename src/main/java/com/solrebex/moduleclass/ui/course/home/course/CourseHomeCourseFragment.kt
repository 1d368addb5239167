/*
 * Shows a course syllabus as a two-level list and opens the play screen when a lesson is tapped.
 * startObserve turns the view model's courseHomeData into top-level rows each time
 * loadNewDataNotify fires. A syllabus entry without children becomes a single-lesson row, and one
 * with children becomes a row that holds its own nested RecyclerView. initView registers both row
 * types and builds each nested list once, when its ViewHolder is created. Taps on a lesson whose
 * nums is not "0" pack ids and view-model fields into an Intent through putPairExtras and start
 * CourseDetailPlayActivity.
 */
package com.solrebex.moduleclass.ui.course.home.course

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.activityViewModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.FragmentCourseHomeCourseBinding
import com.solrebex.moduleclass.databinding.ItemCourseHomeCourseBinding
import com.solrebex.moduleclass.databinding.ItemCourseHomeCourseItemBinding
import com.solrebex.moduleclass.databinding.ItemCourseHomeCourseOneBinding
import com.solrebex.moduleclass.model.bean.CourseHome
import com.solrebex.moduleclass.model.bean.CourseHomeCourseGroup
import com.solrebex.moduleclass.model.bean.CourseHomeCourseHaveGroup
import com.solrebex.moduleclass.model.bean.CourseHomeCourseItem
import com.solrebex.moduleclass.model.bean.CourseHomeCourseNoGroup
import com.solrebex.moduleclass.ui.course.detail.CourseDetailPlayActivity
import com.solrebex.moduleclass.ui.course.home.CourseHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class CourseHomeCourseFragment : Hilt_CourseHomeCourseFragment<FragmentCourseHomeCourseBinding>(R.layout.fragment_course_home_course) {


    /**
     * Scoped to the host activity, so courseId, courseName, courseHomeData and loadNewDataNotify
     * are the same instance the activity and its other fragments use.
     */
    private val viewModel: CourseHomeViewModel by activityViewModels()

    override fun initView() {
        binding.recyclerView
            .linear()
            .setup {

                // The model's class picks the layout, and that layout id is what itemViewType and
                // the onCreate argument carry below.
                addType<CourseHomeCourseHaveGroup>(R.layout.item_course_home_course)
                addType<CourseHomeCourseNoGroup>(R.layout.item_course_home_course_one)

                ///////////////////////////////////////////////////////////////////////////
                // 创建ViewHolder
                ///////////////////////////////////////////////////////////////////////////
                onCreate {

                    // `it` is the view type, which here is a layout id, so each branch matches one
                    // of the two addType layouts.
                    when (it) {

                        // Single-lesson rows need no per-holder setup; their colours and click
                        // handling live in onBind and onClick.
                        R.layout.item_course_home_course_one -> {
                        }

                        R.layout.item_course_home_course -> {
                            // The nested list is configured in onCreate, so each ViewHolder gets
                            // one adapter, divider and click set that recycled rows reuse. Doing
                            // it in onBind would repeat that setup on every bind. Nested scrolling
                            // is off so the outer list handles the scroll.
                            getBinding<ItemCourseHomeCourseBinding>().recyclerView.apply {
                                isNestedScrollingEnabled = false
                            }.linear()
                                .divider {
                                    setColorRes(R.color.divider)
                                    setMargin(15, 15, true)
                                }.setup {

                                    // The nested adapter shows a group header followed by its
                                    // lesson items, each with its own layout.
                                    addType<CourseHomeCourseGroup>(R.layout.item_course_home_course_group)
                                    addType<CourseHomeCourseItem>(R.layout.item_course_home_course_item)

                                    onBind {
                                        // Only lesson items get status colours; group headers are
                                        // bound by their layout alone.
                                        if (itemViewType == R.layout.item_course_home_course_item) {
                                            getBinding<ItemCourseHomeCourseItemBinding>().apply {

                                                // This is a string comparison, so only the exact
                                                // text "0" gets the grey style. Any other value,
                                                // such as "3" or "00", gets the orange style.
                                                if (getModel<CourseHomeCourseItem>().nums == "0") {
                                                    llItemCourseHomeCourseItemNums.setLayoutBackground(Color.parseColor("#EDEEF4"))
                                                    llItemCourseHomeCourseItemNums.setStrokeColor(Color.parseColor("#D7D8DD"))
                                                    tvItemCourseHomeCourseItemNums.setTextColor(Color.parseColor("#333333"))
                                                } else {
                                                    llItemCourseHomeCourseItemNums.setLayoutBackground(Color.parseColor("#FFF1F1"))
                                                    llItemCourseHomeCourseItemNums.setStrokeColor(Color.parseColor("#FF9B82"))
                                                    tvItemCourseHomeCourseItemNums.setTextColor(Color.parseColor("#FF4B1F"))
                                                }


                                            }
                                        }
                                    }

                                    // 展开和收起
                                    onClick(R.id.iv_item_course_home_course_group) {
                                        // Toggles whether the header's lessons are shown in the
                                        // nested list.
                                        expandOrCollapse()
                                    }

                                    // The click target lives in the lesson item layout, so
                                    // getModel can be read as CourseHomeCourseItem here. A header
                                    // model would not cast.
                                    onClick(R.id.fl_course_root) {
                                        val getModel_one = getModel<CourseHomeCourseItem>()
                                        // A lesson whose nums is "0" ignores the tap and opens
                                        // nothing.
                                        if (getModel_one.nums == "0") {

                                        } else {
                                            // Per-lesson values come from the tapped model, while
                                            // courseId and courseName come from the shared view
                                            // model.
                                            listOf(
                                                "syllabusId" to getModel_one.syllabusId,
                                                "courseId" to viewModel.courseId,
                                                "courseName" to viewModel.courseName,
                                                "scanNum" to getModel_one.scanNum,
                                                "scanTime" to getModel_one.scanTime

                                            ).let {

                                                // activity is null once the fragment is detached,
                                                // and in that case no screen is started.
                                                activity?.let { standardAc ->
                                                    startActivity(
                                                        Intent(
                                                            standardAc,
                                                            CourseDetailPlayActivity::class.java
                                                        ).apply {
                                                            putPairExtras(it)
                                                        }
                                                    )
                                                }

                                            }
                                        }
                                    }
                                }
                        }
                    }
                }

                ///////////////////////////////////////////////////////////////////////////
                // 绑定Item数据
                ///////////////////////////////////////////////////////////////////////////
                onBind {

                    // Rows are dispatched by layout id, matching the addType registrations above.
                    when (itemViewType) {

                        R.layout.item_course_home_course_one -> {
                            getBinding<ItemCourseHomeCourseOneBinding>().apply {

                                // Same "0" rule and colours as the nested lesson items, applied to
                                // a single-lesson row.
                                if (getModel<CourseHomeCourseNoGroup>().nums == "0") {
                                    llItemCourseHomeCourseOneNums.setLayoutBackground(Color.parseColor("#EDEEF4"))
                                    llItemCourseHomeCourseOneNums.setStrokeColor(Color.parseColor("#D7D8DD"))
                                    tvItemCourseHomeCourseOneNums.setTextColor(Color.parseColor("#333333"))
                                } else {
                                    llItemCourseHomeCourseOneNums.setLayoutBackground(Color.parseColor("#FFF1F1"))
                                    llItemCourseHomeCourseOneNums.setStrokeColor(Color.parseColor("#FF9B82"))
                                    tvItemCourseHomeCourseOneNums.setTextColor(Color.parseColor("#FF4B1F"))
                                }


                            }
                        }

                        R.layout.item_course_home_course -> {
                            getBinding<ItemCourseHomeCourseBinding>().apply {

                                // The nested list gets a one-element list holding the group. Its
                                // lessons appear through the group rather than as separate
                                // top-level models.
                                val getModelOne = getModel<CourseHomeCourseHaveGroup>()
                                recyclerView
                                    .setModels(listOf(getModelOne.courseHaveGroup))
                            }
                        }
                    }
                }

                // Tap handler for a single-lesson row; it builds the same extras as the nested
                // lesson tap.
                onClick(R.id.sl_course_one_root) {
                    val getModelOne = getModel<CourseHomeCourseNoGroup>()


                    // As with nested lessons, a nums of "0" makes the tap a no-op.
                    if (getModelOne.nums == "0") {

                    } else {
                        listOf(
                            "syllabusId" to getModelOne.syllabusId,
                            "courseId" to viewModel.courseId,
                            "courseName" to viewModel.courseName,
                            "scanNum" to getModelOne.scanNum,
                            "scanTime" to getModelOne.scanTime

                        ).let {

                            // Skipped when the fragment has no activity.
                            activity?.let { standardAc ->
                                startActivity(
                                    Intent(
                                        standardAc,
                                        CourseDetailPlayActivity::class.java
                                    ).apply {
                                        putPairExtras(it)
                                    }
                                )
                            }

                        }
                    }
                }

            }

    }

    // Puts each pair as an extra by its value type; values of other types (or null) are skipped
    private fun Intent.putPairExtras(params: List<Pair<String, Any?>>?): Intent {
        // A null params list results in no extras being added instead of a failure.
        val list = ArrayList<Pair<String, Any?>>()
        if (params != null) {
            list.addAll(params)
        }
        // The first matching branch wins. A String therefore uses the String overload rather than
        // CharSequence. Object arrays and ArrayLists are passed as Serializable before the general
        // Serializable case.
        list.forEach { (key, value) ->
            when (value) {
                is Int -> putExtra(key, value)
                is Byte -> putExtra(key, value)
                is Char -> putExtra(key, value)
                is Short -> putExtra(key, value)
                is Boolean -> putExtra(key, value)
                is Long -> putExtra(key, value)
                is Float -> putExtra(key, value)
                is Double -> putExtra(key, value)
                is String -> putExtra(key, value)
                is CharSequence -> putExtra(key, value)
                is Parcelable -> putExtra(key, value)
                is Array<*> -> putExtra(key, value as Serializable)
                is ArrayList<*> -> putExtra(key, value as Serializable)
                is Serializable -> putExtra(key, value)
                is BooleanArray -> putExtra(key, value)
                is ByteArray -> putExtra(key, value)
                is ShortArray -> putExtra(key, value)
                is CharArray -> putExtra(key, value)
                is IntArray -> putExtra(key, value)
                is LongArray -> putExtra(key, value)
                is FloatArray -> putExtra(key, value)
                is DoubleArray -> putExtra(key, value)
                is Bundle -> putExtra(key, value)
                is Intent -> putExtra(key, value as Parcelable)
            }
        }
        // Returns the same Intent so the call can be chained inside apply.
        return this
    }

    override fun startObserve() {
        // Keeps whatever observation the base class sets up before adding this one.
        super.startObserve()
        // Observed with the fragment as owner, so updates stop when the fragment is destroyed.
        viewModel.loadNewDataNotify.observe(this) {

            // The signal only says that data changed; the data itself is read from the view model
            // at that moment.
            val courseHomeData = viewModel.courseHomeData

            // A value of -1L, or missing data, leaves the list as it is.
            if (it != -1L && courseHomeData != null) {

                // 设置数据
                val mutableList = mutableListOf<Any>()

                // Each syllabus entry becomes exactly one top-level row. For example, entries A
                // with an empty list and B with three children give two rows: a single-lesson row
                // for A, and a grouped row for B whose nested list shows B's header and three
                // lessons.
                courseHomeData.syllabusList.forEach { item1 ->

                    if (item1.list.isEmpty()) {
                        mutableList.add(
                            CourseHomeCourseNoGroup(

                                item1.name,
                                item1.syllabusId,

                                item1.scanNum,
                                item1.scanTime,
                                item1.nums
                            )
                        )
                    } else {

                        // The group keeps the entry's name, and each child maps field by field
                        // into a CourseHomeCourseItem.
                        val courseHomeCourseHaveGroup = CourseHomeCourseHaveGroup(

                            CourseHomeCourseGroup(

                                item1.name,

                                item1.list.map { item2 ->
                                    CourseHomeCourseItem(

                                        item2.name,
                                        item2.syllabusId,

                                        item2.scanNum,
                                        item2.scanTime,
                                        item2.nums
                                    )
                                }

                            )

                        )

                        mutableList.add(courseHomeCourseHaveGroup)

                    }

                }

                // Replaces the whole top-level list, so rows from an earlier load do not remain.
                binding.recyclerView.setModels(mutableList)

            }
        }

    }

    override fun initData() {
    }

}
