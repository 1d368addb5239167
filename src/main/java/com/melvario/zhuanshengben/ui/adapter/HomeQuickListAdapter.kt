/*
 * Shows HomeTopicModel entries as quick-entry cells. Each cell is a quarter of the screen wide and
 * shows the item's name, with the item's icon loaded above the text.
 */
package com.melvario.zhuanshengben.ui.adapter

import android.annotation.SuppressLint
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvario.zhuanshengben.R
import com.melvario.zhuanshengben.data.model.HomeTopicModel
import com.melvario.zhuanshengben.widget.HomeClassifyTextView

class HomeQuickListAdapter :
        BaseQuickAdapter<HomeTopicModel, BaseViewHolder>(2131493009) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: HomeTopicModel) {
        //设置根布局大小，每个为1/4个屏幕
        val mFlRoot = helper.itemView.findViewById<FrameLayout>(R.id.mFlRoot)
        val mFlRootLayoutParams = mFlRoot.layoutParams
        // This is integer division: on a 1080-pixel-wide screen each cell is 270 pixels, so four
        // cells fill one screen width.
        mFlRootLayoutParams.width = context.resources.displayMetrics.widthPixels/4
        mFlRoot.layoutParams = mFlRootLayoutParams
        helper.itemView.findViewById<HomeClassifyTextView>(R.id.mTvItemHomeQuickList).apply {
            text = item.name
        }
        // The icon loads asynchronously and becomes the top drawable once it is ready, so a
        // recycled cell can briefly show the previous icon.
        helper.itemView.findViewById<HomeClassifyTextView>(R.id.mTvItemHomeQuickList).setTopImage(item.icon)

    }
}
