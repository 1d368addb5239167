/*
 * Shows one material-style question page. The material text sits in a top scroll area whose height
 * the user drags with a handle, and below it one child fragment per sub-question is switched by
 * tabs. The page index comes from the "position" argument and picks the question from the
 * activity-scoped QuestionViewModel list. Each page writes its top-area height and scroll offset
 * into view-model maps keyed by question id. On drag release it sets refreshQuestionScroll, so
 * each observing page reapplies its own stored values through setScrollToPosition.
 */
package com.solrebex.libanswer.ui.question_fragment.material_question_can

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commitNow
import com.google.android.material.tabs.TabLayout
import com.solrebex.libanswer.R
import com.solrebex.libanswer.databinding.FragmentMaterialQuestionBinding
import com.solrebex.libanswer.ui.question_fragment.QuestionViewModel
import com.solrebex.libanswer.ui.question_fragment.choice_question.ChoiceQuestionFragment
import com.solrebex.libanswer.ui.question_fragment.fill_blank_short_answer_can.FillBlankShortAnswerCanQuestionFragment
import com.solrebex.libanswer.ui.question_fragment.judge_question.JudgeQuestionFragment
import com.solrebex.libbase.utils.DisplayUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MaterialCanQuestionFragment :
    Hilt_MaterialCanQuestionFragment<FragmentMaterialQuestionBinding, QuestionViewModel>(R.layout.fragment_material_question) {
    /**
     * Scoped to the activity, so all pages of that activity share the same question list, height
     * and scroll maps and refresh signal.
     */
    private val viewModelLazy: Lazy<QuestionViewModel> = activityViewModels()
    override val viewModel: QuestionViewModel
        get() = viewModelLazy.value

    /**
     * Page index from the arguments set by createQuestionFragment. It is -1 only when the fragment
     * has no arguments bundle, because getInt returns 0 for a missing key. Being lazy, it is read
     * once, after the arguments are attached.
     */
    val position by lazy {
        arguments?.getInt("position") ?: -1
    }

    override fun initData() {

    }

    /**
     * Any new value of refreshQuestionScroll, such as the timestamp set when a drag ends, makes
     * every observing page reapply the stored height and offset of its own question.
     */
    override fun startObserve() {
        viewModel.refreshQuestionScroll.observe(this) {
            // This reads the id of this page's own question.
            if (position != -1) setScrollToPosition(viewModel.questionList[position].questionId)
        }
    }

    /**
     * Restores the top area for a question from the view-model maps. A missing or zero entry
     * leaves the current value untouched, so zero also means nothing is stored.
     */
    private fun setScrollToPosition(questionId: Int) {
        viewModel.svQuestionTopHeightMap[questionId]?.run {
            if (this != 0) {
                viewDataBinding.svQuestionTop.updateLayoutParams<LinearLayout.LayoutParams> {
                    this.height = this@run
                }
            }
        }

        viewModel.svQuestionTopScrollYMap[questionId]?.run {
            if (this != 0) {
                // A height of 0 means the area has not been laid out yet. The scroll is then
                // deferred until its next layout, so the offset is not applied to an unmeasured
                // view.
                if (viewDataBinding.svQuestionTop.height != 0) {
                    viewDataBinding.svQuestionTop.scrollTo(0, this)
                } else {
                    viewDataBinding.svQuestionTop.doOnLayout {
                        viewDataBinding.svQuestionTop.scrollTo(0, this)
                    }
                }
            }
        }
    }

    /**
     * Wires the drag handle that resizes the top area and the listener that records its scroll
     * offset, both keyed by questionId.
     */
    private fun setScrollViewScrollHandle(questionId: Int) {
        viewDataBinding.ibMaterialScroll.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Finger y at press, relative to the handle, is kept in the view's tag for the
                    // move steps.
                    view.tag = motionEvent.y.toInt()
                }

                MotionEvent.ACTION_MOVE -> {
                    viewDataBinding.svQuestionTop.updateLayoutParams<LinearLayout.LayoutParams> {
                        // Height grows by how far the finger is from its press point. The tag is
                        // not reset because the handle moves with the resized area. Pressing at
                        // y=20 and moving to y=30 adds 10px; the handle then shifts down 10, the
                        // finger is again at y=20 relative to it, and the next move adds nothing.
                        val height =
                            this.height + motionEvent.y.toInt() - (view.tag as Int)
                        // Sizes outside 100–400dp are rejected rather than clamped, which leaves
                        // the last accepted height both on screen and in the map.
                        if (height <= DisplayUtil.dp2px(400f) && height >= DisplayUtil.dp2px(100f)) {
                            viewModel.svQuestionTopHeightMap[questionId] = height
                            this.height = height
                        }
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // A fresh timestamp makes the LiveData emit even when nothing else changed,
                    // which triggers the observers set up in startObserve.
                    viewModel.refreshQuestionScroll.value = System.currentTimeMillis()
                }
            }
            // Not consuming the event lets the view's own touch handling run as well.
            false
        }
        // Holds the scope of the last pending write, so a newer scroll event can cancel it.
        var questionTopListener: CoroutineScope? = null
        viewDataBinding.svQuestionTop.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            questionTopListener?.cancel()
            questionTopListener = null
            // MainScope posts the write to the main thread. If another scroll arrives before it
            // runs, the cancel above drops it, so a burst of scroll events ends with only the
            // latest offset stored.
            questionTopListener = MainScope()
            questionTopListener?.launch {
                // Remember the top area's scroll offset for this question
                viewModel.svQuestionTopScrollYMap[questionId] = scrollY
            }
        }

    }

    /**
     * Binds the question at position: it becomes the view model's current question, the header and
     * material text are filled in, then the tabs and first sub-question fragment are built.
     * Nothing happens when position is -1.
     */
    override fun initView() {
        if (position != -1) {
            val questionModel = viewModel.questionList[position]
            viewModel.questionId = questionModel.questionId
            viewDataBinding.questionModel = questionModel
            setScrollViewScrollHandle(questionModel.questionId)
            // Header text such as "3/12". When currentQuestionNum is -1, the numerator is
            // position+1 and the denominator counts list entries whose dictId is "0" to "5".
            // Otherwise the model's own numbers are used, such as "10/20".
            val questionIndex =
                (if (questionModel.currentQuestionNum == -1) {
                    (position + 1).let {
                        "$it/" + viewModel.questionList.filter {
                            arrayOf(
                                "0",
                                "1",
                                "2",
                                "3",
                                "4",
                                "5"
                            ).contains(it.dictId)
                        }.size
                    }
                } else "${questionModel.currentQuestionNum}/${questionModel.allQuestionNum}").let {
                    // Colours only the numerator. For "3/12" the span covers index 0 to 1; for
                    // "10/20" it covers 0 to 2.
                    SpannableString(it).apply {
                        setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.primary
                                )
                            ),
                            0,
                            if (questionModel.currentQuestionNum == -1) (position + 1).toString().length else questionModel.currentQuestionNum.toString().length,
                            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            viewDataBinding.tvQuestionHeaderProgress.text = questionIndex
            // Reapplies the stored offset once the rich text reports that the page has finished,
            // so the offset is set against the loaded content rather than an empty view.
            viewDataBinding.rtwvQuestionContent.setPageFinishedCallback {
                viewModel.svQuestionTopScrollYMap[questionModel.questionId]?.run {
                    if (this != 0) {
                        if (viewDataBinding.svQuestionTop.height != 0) {
                            viewDataBinding.svQuestionTop.scrollTo(0, this)
                        } else {
                            viewDataBinding.svQuestionTop.doOnLayout {
                                viewDataBinding.svQuestionTop.scrollTo(0, this)
                            }
                        }
                    }
                }

            }
            viewDataBinding.rtwvQuestionContent.setRichTextData(questionModel.content)
            if (questionModel.clQuestions != null) {
                // Tabs are added only for more than one sub-question. A single sub-question gets
                // no tabs and a 30dp top margin on its container instead.
                if (questionModel.clQuestions.size > 1) {
                    questionModel.clQuestions.forEachIndexed { index, _ ->
                        viewDataBinding.tlMaterialQuestion.addTab(viewDataBinding.tlMaterialQuestion.newTab().setText("${index + 1}题"))
                    }
                } else {
                    viewDataBinding.flMaterialQuestionQuestion.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = DisplayUtil.dp2px(30f)
                    }
                }
                // Registered after the tabs are added, so the automatic selection of the first
                // added tab does not reach this listener. The first child fragment is placed by
                // the when further below instead.
                viewDataBinding.tlMaterialQuestion.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // dictId picks the child type: "0" and "1" give ChoiceQuestionFragment,
                        // "2" and "3" give FillBlankShortAnswerCanQuestionFragment, and "4" gives
                        // JudgeQuestionFragment. Any other value leaves the current child in
                        // place. Each child receives the page position and the sub-question index.
                        when (questionModel.clQuestions?.get(tab.position)?.dictId) {
                            "0", "1" -> replaceFragment(
                                ChoiceQuestionFragment.createQuestionFragment(
                                    this@MaterialCanQuestionFragment.position,
                                    tab.position
                                )
                            )

                            "2" -> {
                                replaceFragment(
                                    FillBlankShortAnswerCanQuestionFragment.createQuestionFragment(
                                        this@MaterialCanQuestionFragment.position,
                                        tab.position
                                    )
                                )
                            }

                            "3" -> {
                                replaceFragment(
                                    FillBlankShortAnswerCanQuestionFragment.createQuestionFragment(
                                        this@MaterialCanQuestionFragment.position,
                                        tab.position
                                    )
                                )
                            }

                            "4" -> {
                                replaceFragment(
                                    JudgeQuestionFragment.createQuestionFragment(
                                        this@MaterialCanQuestionFragment.position,
                                        tab.position
                                    )
                                )
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                })
                // Shows sub-question 0 at start, using the same dictId mapping as the tab
                // listener.
                when (questionModel.clQuestions?.get(0)?.dictId) {
                    "0", "1" -> replaceFragment(
                        ChoiceQuestionFragment.createQuestionFragment(
                            this@MaterialCanQuestionFragment.position,
                            0
                        )
                    )

                    "2" -> {
                        replaceFragment(
                            FillBlankShortAnswerCanQuestionFragment.createQuestionFragment(
                                this@MaterialCanQuestionFragment.position,
                                0
                            )
                        )
                    }

                    "3" -> {
                        replaceFragment(
                            FillBlankShortAnswerCanQuestionFragment.createQuestionFragment(
                                this@MaterialCanQuestionFragment.position,
                                0
                            )
                        )
                    }

                    "4" -> {
                        replaceFragment(
                            JudgeQuestionFragment.createQuestionFragment(
                                this@MaterialCanQuestionFragment.position,
                                0
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Swaps the child shown in fl_material_question_question. Posting to the view delays the
     * transaction until the current setup pass is done, and nothing is posted when the view is
     * null. The isAdded check skips the swap if the fragment was detached meanwhile. commitNow
     * with allowStateLoss runs at once and does not throw after state has been saved.
     */
    fun replaceFragment(fragment: Fragment) {
        view?.post {
            if (!isAdded) return@post
            childFragmentManager.commitNow(allowStateLoss = true) {
                replace(
                    R.id.fl_material_question_question,
                    fragment
                )
            }
        }
    }

    override val delayContentView: Boolean
        get() = false

    companion object {
        /**
         * Stores position under the key that the position property reads back.
         */
        fun createQuestionFragment(position: Int) = MaterialCanQuestionFragment().apply {
            arguments = bundleOf("position" to position)
        }
    }
}
