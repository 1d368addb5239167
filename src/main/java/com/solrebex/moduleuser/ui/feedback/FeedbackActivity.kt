/*
 * Lets the user attach a feedback picture and submit feedback, with the work done by the view
 * model. The layout is bound to the view model. Tapping the image opens a picture selector in a
 * lifecycle-bound coroutine and passes the chosen picture to uploadImg. Each upload state emission
 * copies its url into upImgUrl. A successful commit shows a toast and closes the screen.
 */
package com.solrebex.moduleuser.ui.feedback

import androidx.activity.viewModels
import com.drake.net.utils.scopeLife
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.showToast
import com.solrebex.libbase.utils.GlideEngine
import com.solrebex.libbase.utils.PictureCompressEngine
import com.solrebex.libbase.utils.UriToFileEngine
import com.solrebex.libbaseprovider.utils.SelectPictureUtil
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.ActivityFeedbackBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * @description: 意见反馈
 */
@AndroidEntryPoint
internal class FeedbackActivity : Hilt_FeedbackActivity<ActivityFeedbackBinding, FeedbackViewModel>(
    R.layout.activity_feedback
) {

    @Inject
    lateinit var glideEngine: GlideEngine

    @Inject
    lateinit var pictureCompressEngine: PictureCompressEngine

    @Inject
    lateinit var uriToFileEngine: UriToFileEngine

    override val viewModel: FeedbackViewModel by viewModels()

    override val delayContentView: Boolean
        get() = false

    override fun initView() {
        viewDataBinding.vm = viewModel
        viewDataBinding.ivFeedbackImg.doClick {
            scopeLife {
                SelectPictureUtil.selectPicture(this@FeedbackActivity, "选择反馈图片")
                    ?.let {
                        // A null or empty selection uploads nothing. When several pictures come
                        // back, only the first is uploaded.
                        if (it.isNotEmpty()) {
                            viewModel.uploadImg(it[0])
                        }
                    }
            }
        }
        viewDataBinding.btFeedbackCommit.doClick {
            viewModel.commitFeedback()
        }
    }

    override fun startObserve() {
        collectUiStateFlow(viewModel.upImgUrlUiState) {
            viewModel.upImgUrl.value = it.url
        }
        collectUiStateFlow(viewModel.feedbackCommitUiState) {
            // The screen closes only from this success callback, so a failed commit leaves the
            // form open.
            showToast("反馈成功")
            finish()
        }
    }

    override fun initData() {

    }

}
