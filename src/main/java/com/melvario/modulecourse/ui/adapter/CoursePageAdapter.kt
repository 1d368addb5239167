/*
 * Shows a single-layout list of course page entries, each filled through data binding. The adapter
 * implements LoadMoreModule so further pages can be appended. A binding is attached once when a
 * holder is created and fetched again on every convert to set the item.
 */
package com.melvario.modulecourse.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvario.modulecourse.R
import com.melvario.modulecourse.data.model.CoursePagePageModel
import com.melvario.modulecourse.databinding.ItemCoursePageBinding

class CoursePageAdapter : BaseQuickAdapter<CoursePagePageModel,BaseViewHolder>(R.layout.item_course_page),LoadMoreModule{

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching here, once per holder, lets convert reuse the same binding through getBinding
        // for every item the holder shows.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        super.onItemViewHolderCreated(viewHolder, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: CoursePagePageModel) {
        DataBindingUtil.getBinding<ItemCoursePageBinding>(holder.itemView)?.item = item
    }
}
