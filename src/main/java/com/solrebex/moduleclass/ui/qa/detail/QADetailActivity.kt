/*
 * Shows one question-and-answer item that arrives in the intent as a JSON string inside a
 * StringBinder under the key "data". initData parses it into the view model's qaModel and loads
 * the student and teacher avatars. initView binds the view model to the layout and makes the
 * question and answer images open in a full-screen viewer. The click handlers read qaModel only
 * when tapped, so they depend on initData having filled it first.
 */
package com.solrebex.moduleclass.ui.qa.detail

import androidx.activity.viewModels
import coil.load
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.solrebex.libbase.base.BaseVMActivity
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbaseprovider.binder.StringBinder
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityQaDetailBinding
import com.solrebex.moduleclass.model.bean.QAList
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QADetailActivity :
    Hilt_QADetailActivity<ActivityQaDetailBinding, QADetailViewModel>(R.layout.activity_qa_detail) {

    override val viewModel: QADetailViewModel by viewModels()

    override fun initView() {
        viewDataBinding.vm = viewModel

        viewDataBinding.ivQaDetailQuestionImg.doClick {
            // The URL is checked at tap time, so a null or empty URL makes the tap do nothing
            // instead of opening an empty viewer.
            if (!viewModel.qaModel.value?.questionUrl.isNullOrEmpty()) {
                // The tapped image view is passed in so the viewer can open from that view's
                // position.
                XPopup.Builder(this)
                    .asImageViewer(
                        viewDataBinding.ivQaDetailQuestionImg,
                        viewModel.qaModel.value?.questionUrl,
                        SmartGlideImageLoader()
                    ).show()
            }
        }

        viewDataBinding.ivQaDetailAnswerImg.doClick {
            if (!viewModel.qaModel.value?.answerUrl.isNullOrEmpty()) {
                XPopup.Builder(this)
                    .asImageViewer(
                        viewDataBinding.ivQaDetailAnswerImg,
                        viewModel.qaModel.value?.answerUrl,
                        SmartGlideImageLoader()
                    ).show()
            }
        }
    }

    override fun initData() {
        // A missing extra, or a binder of another type, falls back to an empty string, and Gson
        // returns null for empty input. That leaves qaModel null, the image taps inert and both
        // avatars on their fallback drawables.
        viewModel.qaModel.value = Gson().fromJson(
            (intent.extras?.getBinder("data") as? StringBinder)?.data ?: "",
            QAList.QAListPageItem::class.java
        )

        // The placeholder shows while loading, and the same drawable is used as the error image
        // when the URL is empty or fails.
        viewDataBinding.civQaDetail.load(viewModel.qaModel.value?.stuImg ?: "") {
            placeholder(R.mipmap.icon_mine_default_head)
            error(R.mipmap.icon_mine_default_head)
        }

        viewDataBinding.civQaDetailTeacher.load(viewModel.qaModel.value?.userImg ?: "") {
            placeholder(R.mipmap.icon_teacher_head_default)
            error(R.mipmap.icon_teacher_head_default)
        }
    }

    override val delayContentView: Boolean get() = false

    override fun startObserve() {}
}
