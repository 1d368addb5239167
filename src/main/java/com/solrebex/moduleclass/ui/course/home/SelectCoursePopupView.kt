/*
 * Full-screen popup that lists courses in a flex-wrapped grid, lets the user mark one as checked,
 * and reports it to a listener on commit. Callers chain setData and setSelectedListener before the
 * popup is created, because onCreate hands the list to the adapter only once. The click handler
 * then changes the items' checked flags in place, and commit searches that same list for the
 * checked item.
 */
package com.solrebex.moduleclass.ui.course.home

import android.content.Context
import com.drake.brv.utils.setup
import com.drake.statusbar.statusPadding
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.impl.FullScreenPopupView
import com.solrebex.libbase.binding.bind
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.DialogCourseHomeSelectCourseBinding
import com.solrebex.moduleclass.model.bean.CourseHome

class SelectCoursePopupView(context: Context) : FullScreenPopupView(context) {

    private val binding: DialogCourseHomeSelectCourseBinding by lazy {
        bind(popupImplView) as DialogCourseHomeSelectCourseBinding
    }
    private var selectedCourseListener: ((CourseHome.CourseHomeAllCourseItem) -> Unit)? = null
    private var data: List<CourseHome.CourseHomeAllCourseItem>? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_course_home_select_course
    override fun onCreate() {
        super.onCreate()
        binding.flRoot.statusPadding() // 设置状态栏高度适配
        binding.ivCourseHomeSelectCourseClose.throttleClick { dismiss() }
        binding.slCourseHomeSelectCourseCommit.throttleClick {
            // If no item is checked, commit just closes the popup without calling the listener.
            val selectedCourseItem = data?.find { it.checked }
            if(selectedCourseItem != null) {
                selectedCourseListener?.invoke(selectedCourseItem)
            }
            dismiss()
        }
        binding.recyclerView.layoutManager = FlexboxLayoutManager(context)
        binding.recyclerView.setup {
            addType<CourseHome.CourseHomeAllCourseItem>(R.layout.item_course_home_select_course)
            R.id.sl_root.onClick {
                // Clearing the first checked item before checking the tapped one keeps a single
                // selection when the list starts with at most one checked.
                data?.find { it.checked }?.apply { checked = false }
                (getModel<CourseHome.CourseHomeAllCourseItem>()).checked = true
                notifyDataSetChanged()
            }
        }.setModels(data)
    }

    fun setData(allCourseList: List<CourseHome.CourseHomeAllCourseItem>): SelectCoursePopupView {
        this.data = allCourseList
        return this
    }

    fun setSelectedListener(l: (CourseHome.CourseHomeAllCourseItem) -> Unit): SelectCoursePopupView {
        this.selectedCourseListener = l
        return this
    }
}
