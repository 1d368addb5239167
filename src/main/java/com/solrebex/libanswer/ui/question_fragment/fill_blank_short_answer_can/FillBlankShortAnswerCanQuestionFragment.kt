/*
 * Shows one fill-in-the-blank or short-answer question from the activity-shared QuestionViewModel,
 * chosen by the position and optional subPosition arguments that createQuestionFragment stores in
 * the bundle. initView first resolves the question model, using a child from clQuestions when a
 * subPosition is given. It then fills the header progress, the type label and the rich-text
 * answer, analysis, exam point and source views, and wires the click handlers. Every handler reads
 * and writes the same questionData object. Answers can be entered only while answerFinish is false
 * and fromType is not "1"; otherwise a tap on the image only previews it.
 */
package com.solrebex.libanswer.ui.question_fragment.fill_blank_short_answer_can

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.drake.net.utils.scopeLife
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.solrebex.libanswer.R
import com.solrebex.libanswer.databinding.FragmentFillBlankShortAnswerCanQuestionBinding
import com.solrebex.libanswer.ui.input_answer_dialog.InputAnswerDialog
import com.solrebex.libanswer.ui.question_fragment.QuestionViewModel
import com.solrebex.libanswer.ui.question_fragment.bindAiQaClick
import com.solrebex.libbase.base.BaseFragment
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.utils.GlideEngine
import com.solrebex.libbase.utils.PictureCompressEngine
import com.solrebex.libbase.utils.UriToFileEngine
import com.solrebex.libplayer.ui.full_screen_player.FullScreenPlayerActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FillBlankShortAnswerCanQuestionFragment : Hilt_FillBlankShortAnswerCanQuestionFragment<FragmentFillBlankShortAnswerCanQuestionBinding, QuestionViewModel>(
    R.layout.fragment_fill_blank_short_answer_can_question
) {

    companion object {
        /**
         * subPosition defaults to -1, which marks a top-level question; both keys are read back
         * lazily by the fields below.
         */
        fun createQuestionFragment(position: Int, subPosition: Int = -1): FillBlankShortAnswerCanQuestionFragment {
            val fragment = FillBlankShortAnswerCanQuestionFragment()
            fragment.arguments = bundleOf(
                "position" to position,
                "subPosition" to subPosition
            )
            return fragment
        }
    }

    @Inject
    lateinit var glideEngine: GlideEngine

    @Inject
    lateinit var pictureCompressEngine: PictureCompressEngine

    @Inject
    lateinit var uriToFileEngine: UriToFileEngine

    /**
     * Scoped to the activity, so all question fragments share one questionList and one fromType.
     */
    override val viewModel: QuestionViewModel by activityViewModels()
    /**
     * This is -1 only when no arguments bundle is set; a bundle without the key yields 0 from
     * getInt.
     */
    private val position by lazy { arguments?.getInt("position") ?: -1 }
    private val subPosition by lazy { arguments?.getInt("subPosition") ?: -1 }

    override val delayContentView: Boolean
        get() = false

    override fun initView() {
        viewDataBinding.vm = viewModel
        // With no position, only the vm binding is set and no question content or click handler is
        // wired.
        if (position == -1) return

        var questionData = viewModel.questionList[position]
        // 子问题
        if (subPosition != -1 && questionData.clQuestions?.get(subPosition) != null) {
            questionData = questionData.clQuestions?.get(subPosition)!!
        }

        viewDataBinding.questionModel = questionData

        if (subPosition == -1) {
            // 题头题型进度
            val questionProgress = if (questionData.currentQuestionNum == -1) {
                "${position + 1}/${viewModel.questionList.filter { it.dictId in setOf("0", "1", "2", "3", "4", "5") }.size}"
            } else {
                "${questionData.currentQuestionNum}/${questionData.allQuestionNum}"
            }
            val spannableString = SpannableString(questionProgress)
            // Only the current number is coloured: the span ends at index 1 for "3/5" and at index
            // 2 for "12/40".
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primary)),
                0,
                if (questionData.currentQuestionNum == -1) (position + 1).toString().length else (questionData.currentQuestionNum).toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            viewDataBinding.tvQuestionHeaderProgress.text = spannableString

        } else {
            // 子问题不显示题头题型进度
            viewDataBinding.flChoiceQuestionHeader.gone()
        }

        // Any dictId outside "0" to "5" leaves the type label empty.
        viewDataBinding.tvQuestionDict.text = when (questionData.dictId) {
            "0" -> "单选题"
            "1" -> "多选题"
            "2" -> "填空题"
            "3" -> "简答题"
            "4" -> "判断题"
            "5" -> "材料题"
            else -> ""
        }
        // 题目
        viewDataBinding.rtwvQuestionContent.setRichTextData(questionData.content)

        // Null fields become empty strings before they are passed to the rich-text views.
        viewDataBinding.rtwvFillBackShortAnswerQuestionAnswer.setRichTextData(questionData.answer ?: "")
        viewDataBinding.rtwvFillBackShortAnswerQuestionAnalysis.setRichTextData(questionData.answerAnalyze ?: "")
        viewDataBinding.rtwvFillBackShortAnswerQuestionPoint.setRichTextData(questionData.examPoint ?: "")
        viewDataBinding.rtwvFillBackShortAnswerQuestionSource.setRichTextData(questionData.resource ?: "")


        // Runs 100 ms later on the fragment's lifecycleScope and hides each empty part of the
        // answer area once the question is finished; when both text and image are empty, the title
        // and the root are hidden as well.
        lifecycleScope.launch {

            // 延迟后按作答状态隐藏我的答案相关控件
            delay(100)
            // fromType 为 "1" 时隐藏删除图片按钮
            if (viewModel.fromType.value == "1") {
                viewDataBinding.ivDeleteInputImg.gone()
            }
            if (questionData.answerFinish && questionData.inputImageUrl.isEmpty()) {
                viewDataBinding.flAnswerImg.gone()
            }
            if (questionData.answerFinish && questionData.inputTextAnswer.isEmpty()) {
                viewDataBinding.tvAnswerText.gone()
            }
            if (questionData.answerFinish && questionData.inputImageUrl.isEmpty() && questionData.inputTextAnswer.isEmpty()) {
                viewDataBinding.tvMyAnswerTitle.gone()
                viewDataBinding.llMyAnswerRoot.gone()
            }
        }

        // 问AI
        val btAiQa = viewDataBinding.includeAiQa.btAiQa
        btAiQa.bindAiQaClick(this, viewModel, position, subPosition)

        // 视频播放
        viewDataBinding.flFillBackShortAnswerQuestionSpjx.doClick {
            // A tap does nothing without a videoId, and the id is passed to the player under the
            // "url" extra.
            val videoId = questionData.videoId ?: return@doClick
            val activity = activity ?: return@doClick
            val intent = Intent(activity, FullScreenPlayerActivity::class.java)
            intent.putExtra("url", videoId)
            startActivity(intent)
        }

        viewDataBinding.tvAnswerText.doClick {
            // 作答状态才能支持输入答案
            if (questionData.answerFinish || viewModel.fromType.value == "1") {
                return@doClick
            }
            // The dialog is prefilled with the current text, and OK writes the result straight
            // into the question model, so no separate save step exists.
            val inputAnswerDialog = InputAnswerDialog(requireActivity())
            inputAnswerDialog.setInputAnswer(questionData.inputTextAnswer)
            inputAnswerDialog.setOkListener {
                questionData.inputTextAnswer = it
            }
            XPopup.Builder(requireActivity()).asCustom(inputAnswerDialog).show()
        }

        // 上传图片答案
        viewDataBinding.flAnswerImg.doClick {
            // In finished or fromType "1" mode, the tap only previews an existing image; an empty
            // url makes it do nothing.
            if (questionData.answerFinish || viewModel.fromType.value == "1") {
                if (!questionData.inputImageUrl.isNullOrEmpty()) {
                    XPopup.Builder(requireActivity())
                        .asImageViewer(
                            viewDataBinding.ivAnswerImg, questionData.inputImageUrl,
                            SmartGlideImageLoader()
                        )
                        .show()
                }
                return@doClick
            }
            // The album picker runs inside scopeLife, a coroutine scope bound to this fragment's
            // lifecycle, and uses the injected glideEngine.
            scopeLife {
                openAlbum(glideEngine)
            }
        }

        // 输入图片答案删除
        viewDataBinding.ivDeleteInputImg.doClick {
            // Clears both the preview and the stored url; in fromType "1" mode the button has
            // already been hidden by the delayed block.
            viewDataBinding.ivAnswerImg.setImageDrawable(null)
            questionData.inputImageUrl = ""
        }

    }


    private fun setAnalysis() {

    }

    override fun initData() {
    }

    override fun startObserve() {
        // The block is empty, so the fragment adds no handling of its own beyond what
        // collectUiStateFlow does with each state.
        collectUiStateFlow(viewModel.upImgUrlUiState, block = {})
    }


}
