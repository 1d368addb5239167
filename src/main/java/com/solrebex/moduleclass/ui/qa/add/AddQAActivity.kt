/*
 * Lets the user write a question for a class. The class id comes from the "classId" intent extra,
 * a bottom list sets the question type, and one picked picture is uploaded through the view model.
 * A successful upload stores the returned URL and shows the remove button. A successful submit
 * sends RefreshQAList and then closes the screen.
 */
package com.solrebex.moduleclass.ui.qa.add

import androidx.activity.viewModels
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeLife
import com.lxj.xpopup.XPopup
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.visible
import com.solrebex.libbase.utils.GlideEngine
import com.solrebex.libbase.utils.PictureCompressEngine
import com.solrebex.libbase.utils.UriToFileEngine
import com.solrebex.libbaseprovider.events.RefreshQAList
import com.solrebex.libbaseprovider.utils.SelectPictureUtil
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityAddQaBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddQAActivity : Hilt_AddQAActivity<ActivityAddQaBinding, AddQAViewModel>(R.layout.activity_add_qa) {

    @Inject
    lateinit var glideEngine: GlideEngine

    @Inject
    lateinit var pictureCompressEngine: PictureCompressEngine

    @Inject
    lateinit var uriToFileEngine: UriToFileEngine

    override val viewModel: AddQAViewModel by viewModels()

    override fun startObserve() {
        collectUiStateFlow(viewModel.addQAUiState) {
            // The event is sent before finish() so other screens can reload their question lists.
            RefreshQAList().sendEvent()
            finish()
        }
        collectUiStateFlow(viewModel.upImgUrlUiState) {
            // Keeps the uploaded picture's URL in the view model; the remove button appears only
            // after an upload succeeds.
            viewModel.upImgUrl.value = it.url
            viewDataBinding.ivRemoveImg.visible()
        }
    }

    override fun initView() {
        viewDataBinding.vm = viewModel
        viewDataBinding.flQaType.doClick {
            XPopup.Builder(this)
                .asBottomList("", arrayOf("公开", "私密")) { position, text ->
                    viewModel.setQaType(position)
                    viewModel.qaTypeShow.value = text
                }.show()
        }
        viewDataBinding.btAddQaCommit.doClick {
            viewModel.addQAData()
        }
        viewDataBinding.ivAddImg.doClick {
            scopeLife {
                val list = SelectPictureUtil.selectPicture(
                    this@AddQAActivity,
                    "选择提问图片"
                )
                // Only the first picked picture is uploaded; a null or empty result uploads
                // nothing.
                if (!list.isNullOrEmpty())
                    viewModel.uploadImg(list[0])
            }
        }
        viewDataBinding.ivRemoveImg.doClick {
            // An empty URL drops the picture from the question, and the add button goes back to
            // its placeholder image.
            viewModel.upImgUrl.value = ""
            viewDataBinding.ivAddImg.setImageResource(R.mipmap.bg_add_img)
            viewDataBinding.ivRemoveImg.gone()
        }
    }

    override fun initData() {
        // A missing extra becomes an empty string rather than null.
        viewModel.classId = intent.getStringExtra("classId") ?: ""
    }

    override val delayContentView: Boolean
        get() = false
}
