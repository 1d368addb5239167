/*
 * Lists downloaded course videos with one data-bound layout per row. onItemViewHolderCreated binds
 * each new holder. convert sets the item on that binding and shows the delete button only while
 * the item's downloadMode is true.
 */
package com.melvario.modulecourse.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvario.modulecourse.R
import com.melvario.modulecourse.data.model.MyDownloadModel
import com.melvario.modulecourse.databinding.ItemDownloadedCourseDetailVideoBinding

class DownloadedCourseDetailVideoAdapter : BaseQuickAdapter<MyDownloadModel,BaseViewHolder>(R.layout.item_downloaded_course_detail_video){

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MyDownloadModel) {
        // If no binding is found, neither the item nor the delete button's visibility is updated
        // for that row.
        DataBindingUtil.getBinding<ItemDownloadedCourseDetailVideoBinding>(holder.itemView)?.also {
            it.item = item
            // A false downloadMode hides the button, so a recycled row switches between plain and
            // delete views as the flag changes.
            holder.setVisible(R.id.mBtItemDownloadCourseDetailVideoDelete,item.downloadMode)
        }
    }
}
