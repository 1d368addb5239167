/*
 * Puts each model's pdfName and pdfSize strings into the row's two text views unchanged. The size
 * arrives already formatted, such as "2441K".
 */
package com.melvario.modulecourse.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvario.modulecourse.R
import com.melvario.modulecourse.data.model.MyDownloadModel

/**
 * The downloaded handouts of a course: name and size.
 */
class DownloadedCourseDetailPdfAdapter : BaseQuickAdapter<MyDownloadModel, BaseViewHolder>(R.layout.item_downloaded_course_detail_pdf) {
    override fun convert(holder: BaseViewHolder, item: MyDownloadModel) {
        holder.getView<TextView>(R.id.mTvItemDownloadedPdfName).text = item.pdfName
        holder.getView<TextView>(R.id.mTvItemDownloadedPdfSize).text = item.pdfSize
    }
}
