/*
 * Holds the two list adapters of the downloads screen, both over MyDownloadModel. The
 * finished-video adapter registers its click listener in init, so every instance opens
 * DownloadPlayActivity with the tapped item's ids. The downloading adapter only shows names and
 * reacts to nothing.
 */
package com.melvario.modulestudy.ui.downloaded

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melvario.modulecourse.data.model.MyDownloadModel
import com.melvario.modulecourse.ui.activity.DownloadPlayActivity
import com.melvario.modulestudy.R

/**
 * The two lists of the downloads screen.
 */
object DownloadAdapter {

    /** Finished videos; a tap plays one offline. */
    class DownloadedAdapter(private val activity: Activity) :
        BaseQuickAdapter<MyDownloadModel, BaseViewHolder>(R.layout.item_downloaded) {
        init {
            // The item is looked up by its position at tap time, so it reflects the list as it
            // stands then.
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                activity.startActivity(Intent(activity, DownloadPlayActivity::class.java).apply {
                    // The string id is parsed to a Long, and anything non-numeric falls back to
                    // -1. For example, "123" gives 123, and "" gives -1.
                    putExtra("videoId", item.syllabusId.toLongOrNull() ?: -1L)
                    // The same id also goes out unparsed as a string extra.
                    putExtra("syllabusId", item.syllabusId)
                    putExtra("courseId", item.cId)
                })
            }
        }

        override fun convert(holder: BaseViewHolder, item: MyDownloadModel) {
            // ifEmpty falls back to the video's own name when no course name was set. For example,
            // cName "" and name "Lesson 1" shows "Lesson 1".
            holder.getView<TextView>(R.id.mTvItemDownloadedName).text = item.cName.ifEmpty { item.name }
            // Shown as it is, with no formatting here.
            holder.getView<TextView>(R.id.mTvItemDownloadedSize).text = item.allCourseSize
        }
    }

    /** Videos still downloading. */
    class DownloadingAdapter : BaseQuickAdapter<MyDownloadModel, BaseViewHolder>(R.layout.item_downloading) {
        override fun convert(holder: BaseViewHolder, item: MyDownloadModel) {
            // Shows only the name, with no progress field bound.
            holder.getView<TextView>(R.id.mTvItemDownloadingName).text = item.name
        }
    }
}
