/*
 * Fills search result rows from one layout by handing each SearchCourseModel to the row's data
 * binding. The adapter implements LoadMoreModule so more results can be appended. Holders are
 * bound once at creation, and convert only swaps the bound item.
 */
package com.melvario.modulecourse.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvario.modulecourse.R
import com.melvario.modulecourse.data.model.SearchCourseModel
import com.melvario.modulecourse.databinding.ItemSearchCourseBinding

/**
 * 搜索结果适配器
 */
class SearchResultAdapter : BaseQuickAdapter<SearchCourseModel,BaseViewHolder>(R.layout.item_search_course),LoadMoreModule{

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        super.onItemViewHolderCreated(viewHolder, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: SearchCourseModel) {
        // A holder with no attached binding gets a null here and is left as it was.
        DataBindingUtil.getBinding<ItemSearchCourseBinding>(holder.itemView)?.item = item
    }
}
