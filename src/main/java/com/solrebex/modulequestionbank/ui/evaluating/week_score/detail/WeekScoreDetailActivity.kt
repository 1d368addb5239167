package com.solrebex.modulequestionbank.ui.evaluating.week_score.detail

import android.content.Intent
import com.bumptech.glide.Glide
import com.drake.channel.receiveEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbaseprovider.events.FinishWeekScoreDetailActivity
import com.solrebex.modulequestionbank.R
import com.solrebex.modulequestionbank.databinding.ActivityWeekScoreDetailBinding
import com.solrebex.modulequestionbank.ui.evaluating.week_score.upload.UploadWeekScoreActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * An uploaded week score: the test, the score and the photo of the paper; "edit" opens the upload
 * with these values, and a new upload closes this screen (FinishWeekScoreDetailActivity).
 * Extras as MyGradesActivity passes them: testId, name, time, score, totalScore, resultId, fileUrl.
 */
@AndroidEntryPoint
class WeekScoreDetailActivity :
    Hilt_WeekScoreDetailActivity<ActivityWeekScoreDetailBinding>(R.layout.activity_week_score_detail) {

    override fun initView() {
        binding.headerBar.setTitleText("成绩详情")
        binding.tvWeekScoreDetailName.text = intent.getStringExtra("name")
        binding.tvWeekScoreDetailTime.text = intent.getStringExtra("time")
        val total = intent.getStringExtra("totalScore").orEmpty()
        binding.tvWeekScoreDetailScore.text =
            "${intent.getStringExtra("score").orEmpty()}分" + if (total.isEmpty()) "" else " / ${total}分"
        val fileUrl = intent.getStringExtra("fileUrl").orEmpty().split(",").first()
        if (fileUrl.isNotEmpty()) {
            Glide.with(this).load(fileUrl).into(binding.ivWeekScoreDetailImg)
            binding.ivWeekScoreDetailImg.doClick {
                XPopup.Builder(this).asImageViewer(binding.ivWeekScoreDetailImg, fileUrl, SmartGlideImageLoader()).show()
            }
        }
        binding.tvWeekScoreDetailEdit.doClick {
            startActivity(Intent(this, UploadWeekScoreActivity::class.java).putExtras(intent))
        }
    }

    override fun startObserve() {
        receiveEvent<FinishWeekScoreDetailActivity> { finish() }
    }

    override fun initData() {
    }
}
