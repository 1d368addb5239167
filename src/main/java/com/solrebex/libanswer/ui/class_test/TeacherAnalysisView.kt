/*
 * Renders a question's teacher comments as a vertical run of rows inside the inflated
 * view_teacher_analysis layout, one row per text, image or video comment. setData walks the list
 * and asks getAnalysisItemView for each row, adding the non-null rows in list order. The binding
 * adapter below feeds setData from data binding and uses the view's tag to skip a rebind with the
 * identical list instance. Rows are only ever added here, never removed.
 */
package com.solrebex.libanswer.ui.class_test

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.solrebex.libanswer.R
import com.solrebex.libanswer.databinding.ViewTeacherAnalysisBinding
import com.solrebex.libanswer.databinding.ViewTeacherAnalysisImageBinding
import com.solrebex.libanswer.databinding.ViewTeacherAnalysisTextBinding
import com.solrebex.libanswer.databinding.ViewTeacherAnalysisVideoBinding
import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libbase.binding.inflate
import com.solrebex.libbase.exts.findFragmentActivity
import com.solrebex.libbase.exts.throttleClick

class TeacherAnalysisView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null) : FrameLayout(context, attrs) {
    /**
     * Attached to this FrameLayout at construction, so llTeacherAnalysisRoot is the container that
     * every row is appended to.
     */
    private val binding: ViewTeacherAnalysisBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_teacher_analysis,
        this,
        true
    )


    /**
     * A null or empty list adds nothing; otherwise each call appends after any rows already
     * present, so two calls with two comments each leave four rows.
     */
    fun setData(commentList: List<QuestionItem.CommentListItem>?){
        if(!commentList.isNullOrEmpty()){
           commentList.forEach {
               getAnalysisItemView(it)?.let { view -> binding.llTeacherAnalysisRoot.addView(view) }
           }
        }
    }

    /**
     * Picks a row layout from the comment's type string: "0" is text, "1" is image and "2" is
     * video. Any other value, including null, yields null and no row.
     */
    private fun getAnalysisItemView(commentListItem: QuestionItem.CommentListItem):View?{
        when(commentListItem.type){
            "0"->{
                return inflate<ViewTeacherAnalysisTextBinding>(R.layout.view_teacher_analysis_text).apply {
                    tvTeacherAnalysisText.text = commentListItem.content
                }.root
            }
            "1"->{
                return inflate<ViewTeacherAnalysisImageBinding>(R.layout.view_teacher_analysis_image).apply {
                    // The bitmap is loaded into a CustomTarget and set by hand in onResourceReady,
                    // so the image view stays empty until the download is ready.
                    Glide.with(context)
                        .asBitmap()
                        .load(commentListItem.contentUrl)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onLoadCleared(placeholder: Drawable?) {}
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                ivTeacherAnalysisImage.setImageBitmap(resource)
                            }
                        })
                    // Tapping opens an XPopup image viewer anchored to this image view, showing
                    // the same contentUrl.
                    ivTeacherAnalysisImage.throttleClick {
                        XPopup.Builder(context.findFragmentActivity()).asImageViewer(ivTeacherAnalysisImage,commentListItem.contentUrl,SmartGlideImageLoader()).show()
                    }
                }.root
            }
            "2"->{
                return inflate<ViewTeacherAnalysisVideoBinding>(R.layout.view_teacher_analysis_video).apply {
                    // The video row plays nothing itself; a tap routes to the video page by its
                    // path and passes contentUrl as the "videoUrl" extra.
                    ivTeacherAnalysisVideo.throttleClick {
                        ARouter.getInstance()
                            .build("/moduleHome/DailyClockPlayVideo")
                            .withString("videoUrl",commentListItem.contentUrl)
                            .navigation()
                    }
                }.root
            }

        }
        return null
    }
}

/**
 * Binding adapter of the question layouts: shows the teacher's comments of the bound question.
 */
@BindingAdapter("teacherAnalysisData")
fun teacherAnalysisData(view: TeacherAnalysisView, commentList: List<QuestionItem.CommentListItem>?) {
    // setData appends rows, so a rebind with the same list must not add them again.
    if (view.tag === commentList) return
    view.tag = commentList
    view.setData(commentList)
}
