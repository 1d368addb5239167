/*
 * Shows the full study list in one data-bound layout with LoadMoreModule paging. Each holder is
 * bound at creation. convert then picks an expired or normal start icon from the item's expired
 * flag before setting the item on the binding.
 */
package com.melvario.modulecourse.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvario.modulecourse.R
import com.melvario.modulecourse.data.model.StudyModel
import com.melvario.modulecourse.databinding.ItemStudyMoreBinding

/**
 * 所有课程适配器
 */
class StudyMoreAdapter : BaseQuickAdapter<StudyModel,BaseViewHolder>(R.layout.item_study_more),LoadMoreModule{

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: StudyModel) {
        DataBindingUtil.getBinding<ItemStudyMoreBinding>(holder.itemView)?.also {
            // Only the exact string "1" selects the expired icon, and any other value, including
            // null, gets the normal video icon. The icon sits at the start edge, which follows
            // layout direction.
            if (item.expired == "1") it.tvStudyMore.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_study_video_expire,0,0,0)
            else it.tvStudyMore.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_study_video,0,0,0)
            // The icon is set directly on tvStudyMore each time, so a recycled row always ends up
            // with the icon that matches its current item.
            it.item = item
        }
    }
}
