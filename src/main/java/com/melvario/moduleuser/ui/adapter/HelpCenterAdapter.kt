/*
 * Binds each help entry to an item_help_center row by its typeName alone; openType and content are
 * not shown in the row.
 */
package com.melvario.moduleuser.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvario.moduleuser.R
import com.melvario.moduleuser.data.model.HelpCenterModel

/**
 * One row per help entry, showing its title.
 */
class HelpCenterAdapter : BaseQuickAdapter<HelpCenterModel, BaseViewHolder>(R.layout.item_help_center) {
    override fun convert(holder: BaseViewHolder, item: HelpCenterModel) {
        holder.getView<TextView>(R.id.mTvItemHelpCenter).text = item.typeName
    }
}
