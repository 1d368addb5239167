/*
 * Front page for one daily memory subject. initData copies the subject extras into the view model
 * and shows the name and image. Both onResume and the RefreshOnceDayFront event request the plan,
 * and startObserve renders the progress and the chosen plan. The buttons open the practice, notes,
 * list, report and plan screens, passing the subject on.
 */
package com.solrebex.modulestudy.ui.once_day.front

import android.content.Intent
import androidx.activity.viewModels
import coil.load
import com.drake.channel.receiveEvent
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbaseprovider.events.RefreshOnceDayFront
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.ActivityOnceDayFrontBinding
import com.solrebex.modulestudy.ui.learning_report.LearningReportActivity
import com.solrebex.modulestudy.ui.once_day.note_list.OnceDayNoteListActivity
import com.solrebex.modulestudy.ui.once_day.practice.OnceDayPracticeActivity
import com.solrebex.modulestudy.ui.once_day.practice_list.PracticeListActivity
import com.solrebex.modulestudy.ui.once_day.set_plan.OnceDaySetPlanActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 每日一记首页：科目、进度和计划；开始学习、我的笔记、练习列表、修改计划、学习报告。
 * Extras "typeId", "name", "url", "classify".
 */
@AndroidEntryPoint
class OnceDayFrontActivity :
    Hilt_OnceDayFrontActivity<ActivityOnceDayFrontBinding, OnceDayFrontViewModel>(R.layout.activity_once_day_front) {

    override val viewModel: OnceDayFrontViewModel by viewModels()

    override val delayContentView: Boolean
        get() = false

    override fun initData() {
        // The subject id arrives as "typeId" but is stored as wordType. Missing extras become
        // empty strings.
        viewModel.wordType = intent.getStringExtra("typeId").orEmpty()
        viewModel.classify = intent.getStringExtra("classify").orEmpty()
        viewModel.name = intent.getStringExtra("name").orEmpty()
        viewModel.url = intent.getStringExtra("url").orEmpty()
        viewDataBinding.tvOnceDayFrontName.text = viewModel.name
        // The image is loaded only when url is non-empty.
        if (viewModel.url.isNotEmpty()) viewDataBinding.ivOnceDayFrontImg.load(viewModel.url)
    }

    /** Progress moves on after each practice, so the plan is asked for on every return. */
    override fun onResume() {
        super.onResume()
        // This reads viewModel.wordType, so initData must have set it before this runs.
        viewModel.requestOnceDayPlanData()
    }

    override fun initView() {
        with(viewDataBinding) {
            ivBack.throttleClick { finish() }
            btOnceDayFrontStart.throttleClick { open(OnceDayPracticeActivity::class.java) }
            tvOnceDayFrontNote.throttleClick { open(OnceDayNoteListActivity::class.java) }
            tvOnceDayFrontList.throttleClick { open(PracticeListActivity::class.java) }
            tvOnceDayFrontReport.throttleClick {
                startActivity(Intent(this@OnceDayFrontActivity, LearningReportActivity::class.java))
            }
            tvOnceDayFrontSetPlan.throttleClick {
                // Unlike open, this sends the subject only as "typeId", plus "from" naming this
                // screen.
                startActivity(
                    Intent(this@OnceDayFrontActivity, OnceDaySetPlanActivity::class.java)
                        .putExtra("typeId", viewModel.wordType)
                        .putExtra("classify", viewModel.classify)
                        .putExtra("from", "OnceDayFrontActivity")
                )
            }
        }
    }

    override fun startObserve() {
        collectUiStateFlow(viewModel.onceDayPlanUiState) { plan ->
            with(viewDataBinding) {
                // The name from the response replaces the one from the extra only when it is
                // non-empty.
                if (plan.type.name.isNotEmpty()) tvOnceDayFrontName.text = plan.type.name
                tvOnceDayFrontProgress.text = "已学 ${plan.study} 条"
                // The first option with status "1" counts as the chosen plan. For example, num
                // "20" and days "30" read as 每天 20 条，约 30 天学完. When no option has status "1", the
                // text reads 未设置计划.
                val chosen = plan.plan.firstOrNull { it.status == "1" }
                tvOnceDayFrontPlan.text =
                    if (chosen == null) "未设置计划" else "每天 ${chosen.num} 条，约 ${chosen.days} 天学完"
            }
        }
        // The plan page posts this after a save made from here.
        receiveEvent<RefreshOnceDayFront> { viewModel.requestOnceDayPlanData() }
    }

    /** The practice, notes and list pages take the subject as wordType / typeId and its classify. */
    private fun open(screen: Class<*>) {
        // wordType is sent under both "wordType" and "typeId".
        startActivity(
            Intent(this, screen)
                .putExtra("wordType", viewModel.wordType)
                .putExtra("typeId", viewModel.wordType)
                .putExtra("classify", viewModel.classify)
        )
    }
}
