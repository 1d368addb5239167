/*
 * Displays one material-style question: a passage area at the top that the user can resize and
 * scroll, a header showing progress, and below it a child fragment for each sub-question, switched
 * by tabs. All state lives in the activity-scoped QuestionViewModel. Its questionList is indexed
 * by this page's position. Its height and scroll maps are keyed by questionId. The
 * refreshQuestionScroll LiveData holds a timestamp. Dragging the handle or scrolling the passage
 * writes to those maps and then bumps the timestamp, and every observing page reapplies the stored
 * height and scroll for its own question. initView depends on questionList already holding an
 * entry at this position.
 */
package com.solrebex.libanswer.ui.question_fragment.material_question

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.google.android.material.tabs.TabLayout
import com.solrebex.libanswer.R
import com.solrebex.libanswer.databinding.FragmentMaterialQuestionBinding
import com.solrebex.libanswer.ui.question_fragment.QuestionViewModel
import com.solrebex.libanswer.ui.question_fragment.choice_question.ChoiceQuestionFragment
import com.solrebex.libanswer.ui.question_fragment.fill_blank_short_answer.FillBlankShortAnswerQuestionFragment
import com.solrebex.libanswer.ui.question_fragment.judge_question.JudgeQuestionFragment
import com.solrebex.libbase.utils.DisplayUtil

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MaterialQuestionFragment :
    Hilt_MaterialQuestionFragment<FragmentMaterialQuestionBinding, QuestionViewModel>(R.layout.fragment_material_question) {
    companion object {
        /**
         * The page index is passed through arguments so it survives fragment re-creation and is
         * read lazily by position.
         */
        fun createQuestionFragment(position: Int): MaterialQuestionFragment {
            return MaterialQuestionFragment().apply {
                arguments = bundleOf(
                    "position" to position
                )
            }
        }
    }

    /**
     * Falls back to -1 only when there is no arguments bundle; a bundle without the key yields
     * Bundle.getInt's default of 0.
     */
    private val position by lazy { arguments?.getInt("position") ?: -1 }

    override fun startObserve() {
        // Any page sharing this view model can bump the timestamp, so every live page re-syncs
        // here.
        viewModel.refreshQuestionScroll.observe(this) {
            // Reads this page's own questionId through its position, not the shared
            // viewModel.questionId.
            if (position == -1) return@observe
            setScrollToPosition(viewModel.questionList[position].questionId)
        }
    }

    override fun initView() {
        // Without a valid position there is no list entry to read, so the page stays empty.
        if (position == -1) return
        val questionModel = viewModel.questionList[position]
        // Publishes this page's questionId as the current one in the shared view model.
        viewModel.questionId = questionModel.questionId
        viewDataBinding.questionModel = questionModel
        setScrollViewScrollHandle(questionModel.questionId)
        val header = StringBuilder()
        // With currentQuestionNum -1, the total counts list entries whose dictId is "0" to "5".
        // For example, position 2 with 7 such entries gives "3/7". Otherwise the model's own
        // numbers are used, for example "4/10".
        if (questionModel.currentQuestionNum == -1) {
            header.append(position + 1)
            header.append("/")
            header.append(viewModel.questionList.filter {
                it.dictId in arrayOf(
                    "0",
                    "1",
                    "2",
                    "3",
                    "4",
                    "5"
                )
            }.size)
        } else {
            header.append(questionModel.currentQuestionNum)
            header.append("/")
            header.append(questionModel.allQuestionNum)
        }
        val sp = SpannableString(header.toString())
        // Colours only the leading number. The end index is the length of that number, so "3/7"
        // spans [0,1) and "12/30" spans [0,2).
        sp.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary
                )
            ), 0, if (questionModel.currentQuestionNum == -1) {
                (position + 1).toString().length
            } else {
                questionModel.currentQuestionNum.toString().length
            }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewDataBinding.tvQuestionHeaderProgress.text = sp
        // Registered before setRichTextData so the saved scroll is restored once the content has
        // loaded. A missing or zero offset means nothing to restore.
        viewDataBinding.rtwvQuestionContent.setPageFinishedCallback {
            viewModel.svQuestionTopScrollYMap[questionModel.questionId]?.let {
                if (it == 0) return@let
                // When the passage area has no height, scrolling is done now only if layout is
                // complete. Otherwise the listener waits for the next layout change, removes
                // itself so it runs once, and then scrolls.
                if (viewDataBinding.svQuestionTop.height == 0) {
                    if (viewDataBinding.svQuestionTop.isLaidOut && !viewDataBinding.svQuestionTop.isLayoutRequested) {
                        viewDataBinding.svQuestionTop.scrollTo(0, it)
                    } else {
                        viewDataBinding.svQuestionTop.addOnLayoutChangeListener(object :
                            View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View?,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                (v
                                    ?: return).removeOnLayoutChangeListener(this)
                                viewDataBinding.svQuestionTop.scrollTo(0, it)
                            }
                        })
                    }
                } else viewDataBinding.svQuestionTop.scrollTo(0, it)
            }
        }
        viewDataBinding.rtwvQuestionContent.setRichTextData(questionModel.content)
        // When there are no sub-questions, no tabs or child fragment are set up.
        questionModel.clQuestions?.let { questions ->
            if (questions.size > 1) {
                // Adds one tab per sub-question, labelled by its 1-based index.
                questions.forEachIndexed { index, _ ->
                    viewDataBinding.tlMaterialQuestion.addTab(
                        viewDataBinding.tlMaterialQuestion.newTab().setText(
                            "${index + 1}题"
                        )
                    )
                }
            } else {
                // With a single sub-question no tabs are added, so the child container is pushed
                // 30dp down instead.
                viewDataBinding.flMaterialQuestionQuestion.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = DisplayUtil.dp2px(30f)
                }
            }
            // Maps the selected sub-question's dictId to a child fragment: "0" and "1" to choice,
            // "2" and "3" to fill-blank/short-answer, and "4" to judge. Any other or missing
            // dictId leaves the current child in place.
            viewDataBinding.tlMaterialQuestion.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    when (questionModel.clQuestions?.get(tab.position)?.dictId ?: return) {
                        "0", "1" -> {
                            replaceFragment(
                                ChoiceQuestionFragment.createQuestionFragment(
                                    position,
                                    tab.position
                                )
                            )
                        }

                        "2", "3" -> {
                            replaceFragment(
                                FillBlankShortAnswerQuestionFragment.createQuestionFragment(
                                    position,
                                    tab.position
                                )
                            )
                        }

                        "4" -> {
                            replaceFragment(
                                JudgeQuestionFragment.createQuestionFragment(
                                    position,
                                    tab.position
                                )
                            )
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            // Shows sub-question 0 directly, since no tab selection has gone through the listener
            // yet. An empty list returns here.
            when (questions.firstOrNull()?.dictId ?: return) {
                "0", "1" -> {
                    replaceFragment(ChoiceQuestionFragment.createQuestionFragment(position, 0))
                }

                "2", "3" -> {
                    replaceFragment(
                        FillBlankShortAnswerQuestionFragment.createQuestionFragment(
                            position,
                            0
                        )
                    )
                }

                "4" -> {
                    replaceFragment(JudgeQuestionFragment.createQuestionFragment(position, 0))
                }
            }
        }
    }

    /**
     * Activity-scoped, so all pages in the same activity share questionList and the height and
     * scroll maps.
     */
    override val viewModel: QuestionViewModel by activityViewModels()
    private fun setScrollViewScrollHandle(questionId : Int) {
        // Drag handle for resizing the passage area. ACTION_DOWN stores the touch y in the
        // handle's tag. Each ACTION_MOVE adds (current y − stored y) to the height. For example,
        // height 600px with down at y=20 and move to y=50 gives 630px.
        viewDataBinding.ibMaterialScroll.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.tag = motionEvent.y.toInt()
                }

                MotionEvent.ACTION_MOVE -> {
                    viewDataBinding.svQuestionTop.updateLayoutParams<LinearLayout.LayoutParams> {
                        val newHeight = (height + motionEvent.y.toInt()) - (view.tag as Int)
                        // Only accept heights between 100dp and 400dp
                        if (newHeight <= DisplayUtil.dp2px(400f) && newHeight >= DisplayUtil.dp2px(100f)) {
                            viewModel.svQuestionTopHeightMap[questionId] = newHeight
                            height = newHeight
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Releasing the handle tells the other pages to pick up the new height.
                    viewModel.refreshQuestionScroll.value = System.currentTimeMillis()
                }
            }
            // Returning false leaves the event to the handle's normal handling.
            false
        }
        // Debounces scroll saving. Each scroll change cancels the pending job and starts a new
        // 500ms one, so only the last position is stored. For example, events at 0, 100 and 300ms
        // produce one save at 800ms.
        var scrollScope: CoroutineScope? = null
        viewDataBinding.svQuestionTop.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            scrollScope?.cancel()
            scrollScope = null
            scrollScope = MainScope()
            scrollScope?.launch {
                delay(500)
                viewModel.svQuestionTopScrollYMap[questionId] = scrollY
                viewModel.refreshQuestionScroll.value = System.currentTimeMillis()
            }
        }
    }

    /**
     * Reapplies this question's stored height and scroll offset. Zero is treated the same as
     * nothing stored.
     */
    private fun setScrollToPosition(questionId : Int){
        viewModel.svQuestionTopHeightMap[questionId]?.let {
            if (it == 0) return@let
            viewDataBinding.svQuestionTop.updateLayoutParams<LinearLayout.LayoutParams> {
                height = it
            }
        }
        viewModel.svQuestionTopScrollYMap[questionId]?.let {
            if (it == 0) return@let
            // Same layout-aware scroll as in the page-finished callback, because the area may be
            // resized just above and not yet laid out.
            if (viewDataBinding.svQuestionTop.height == 0) {
                if (viewDataBinding.svQuestionTop.isLaidOut && !viewDataBinding.svQuestionTop.isLayoutRequested) {
                    viewDataBinding.svQuestionTop.scrollTo(0, it)
                } else {
                    viewDataBinding.svQuestionTop.addOnLayoutChangeListener(object :
                        View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            (v
                                ?: return).removeOnLayoutChangeListener(this)
                            viewDataBinding.svQuestionTop.scrollTo(0, it)
                        }
                    })
                }
            } else viewDataBinding.svQuestionTop.scrollTo(0, it)
        }
    }

    /**
     * Posting to the view's queue defers the transaction until after current view work. The
     * isAdded check skips it if the fragment has been detached by then. With no view, the request
     * is dropped.
     */
    fun replaceFragment(fragment: Fragment) {
        (view ?: return).post {
            if (isAdded) {
                // Replaces the single child container synchronously, without an error even if
                // state has already been saved.
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.fl_material_question_question, fragment)
                    .commitNowAllowingStateLoss()
            }
        }
    }

    override val delayContentView: Boolean
        get() = false

    override fun initData() {
    }
}
