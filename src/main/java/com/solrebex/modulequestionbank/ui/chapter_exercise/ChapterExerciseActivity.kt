/*
 * Collects the chapter exercise choices from three radio groups into the view model's state flows,
 * then starts ExaminationActivity with those choices plus the chapter id and name this screen was
 * opened with. Each listener writes its flow straight away. The start click reads the flows'
 * current values at that moment, so whatever was checked last is what gets sent.
 */
package com.solrebex.modulequestionbank.ui.chapter_exercise

import android.content.Intent
import androidx.activity.viewModels
import com.solrebex.libanswer.ui.examination.ExaminationActivity
import com.solrebex.libbase.exts.doClick
import com.solrebex.modulequestionbank.R
import com.solrebex.modulequestionbank.databinding.ActivityChapterExerciseBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Before a chapter exercise: pick how many questions, which ones and the mode, then start.
 * Extras: chapterId (Int), chapterName.
 */
@AndroidEntryPoint
class ChapterExerciseActivity :
    Hilt_ChapterExerciseActivity<ActivityChapterExerciseBinding, ChapterExerciseViewModel>(R.layout.activity_chapter_exercise) {

    override val viewModel: ChapterExerciseViewModel by viewModels()
    override val delayContentView: Boolean get() = false

    /**
     * Read once, on first use. A missing extra becomes "", so both the shown name and the
     * forwarded titleHeaderName are never null.
     */
    private val chapterName by lazy { intent.getStringExtra("chapterName").orEmpty() }

    override fun initView() {
        viewDataBinding.vm = viewModel
        viewDataBinding.headerBar.setTitleText("章节练习")
        viewDataBinding.tvChapterExerciseName.text = chapterName
        // Any checked id other than the three named buttons falls back to 10, which is also the
        // view model's starting size. The value 0 is what gets sent for "all".
        viewDataBinding.rgChapterExerciseSize.setOnCheckedChangeListener { _, id ->
            viewModel.size.value = when (id) {
                R.id.rbChapterExerciseSize5 -> 5
                R.id.rbChapterExerciseSize20 -> 20
                R.id.rbChapterExerciseSizeAll -> 0
                else -> 10
            }
        }
        viewDataBinding.rgChapterExerciseType.setOnCheckedChangeListener { _, id ->
            viewModel.type.value = if (id == R.id.rbChapterExerciseTypeWrong) 1 else 0
        }
        viewDataBinding.rgChapterExerciseMode.setOnCheckedChangeListener { _, id ->
            viewModel.mode.value = if (id == R.id.rbChapterExerciseModeExam) 1 else 0
        }
        viewDataBinding.tvChapterExerciseStart.doClick {
            startActivity(Intent(this, ExaminationActivity::class.java).apply {
                // `intent` here is the activity's own launch intent, not the one being built. When
                // chapterId is missing, -1 is passed on.
                putExtra("chapterId", intent.getIntExtra("chapterId", -1))
                putExtra("size", viewModel.size.value)
                putExtra("type", viewModel.type.value)
                putExtra("mode", viewModel.mode.value)
                putExtra("titleHeaderName", chapterName)
            })
        }
    }

    override fun initData() {
    }
}
