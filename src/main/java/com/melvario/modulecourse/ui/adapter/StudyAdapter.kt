/*
 * Shows study entries in one data-bound layout and implements LoadMoreModule for paged loading.
 * Each holder is bound right after the base creation hook, and convert sets the StudyModel on that
 * binding.
 */
package com.melvario.modulecourse.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvario.modulecourse.R
import com.melvario.modulecourse.data.model.StudyModel
import com.melvario.modulecourse.databinding.ItemStudyBinding

/**
 * 课程适配器
 */
class StudyAdapter : BaseQuickAdapter<StudyModel, BaseViewHolder>(R.layout.item_study),LoadMoreModule{

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: StudyModel) {
        // When getBinding finds no binding, the safe call skips the row.
        DataBindingUtil.getBinding<ItemStudyBinding>(holder.itemView)?.item = item
    }
}
