/*
 * Shows a major's score line history by requesting it with the "majorId" intent extra inside
 * scopeDialog, then inflating one row per score entry into the root layout.
 */
package com.solrebex.moduleinfoinquiry.ui.score_line_history

import androidx.activity.viewModels
import com.drake.net.utils.scopeDialog
import com.solrebex.libbase.base.fresh.BaseActivity
import com.solrebex.moduleinfoinquiry.R
import com.solrebex.moduleinfoinquiry.databinding.ActivityScoreLineHistoryBinding
import com.solrebex.moduleinfoinquiry.databinding.ItemLineScoreHistoryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScoreLineHistoryActivity :
    Hilt_ScoreLineHistoryActivity<ActivityScoreLineHistoryBinding>(R.layout.activity_score_line_history) {
    private val viewModel by viewModels<ScoreLineHistoryViewModel>()
    /**
     * Read on first access; it is null if the launching intent has no "majorId" extra, and that
     * null is passed on to the request.
     */
    private val majorId by lazy {
        intent.getStringExtra("majorId")
    }

    override fun initView() {
    }

    override fun initData() {
        scopeDialog {
            val lineScoreHistoryModel = viewModel.reqScoreLineList(majorId)
            lineScoreHistoryModel.scoreList.forEach {
                // Passing true attaches each row to llLineScoreHistoryRoot as it is inflated, so
                // rows keep the server's list order, and an empty list leaves the container empty.
                val itemBinding = ItemLineScoreHistoryBinding.inflate(
                    layoutInflater,
                    binding.llLineScoreHistoryRoot,
                    true
                )
                itemBinding.tvYear.text = it.year
                itemBinding.tvLineScore.text = it.lineScore
                itemBinding.tvTopScore.text = it.topScore
                itemBinding.tvPlan.text = it.plan
                itemBinding.tvEightyNum.text = it.eightyNum
                itemBinding.tvAcceptRate.text = it.acceptRate
            }
        }
    }

}
