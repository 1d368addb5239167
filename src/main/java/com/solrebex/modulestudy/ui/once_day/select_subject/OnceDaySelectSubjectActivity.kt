/*
 * Lists the daily-study subjects, each with its progress and daily plan, and sends a tap to a
 * screen chosen by whether a plan exists. The list is requested in onResume, not initData, and
 * each list state replaces the adapter's models. An empty planNum marks a subject without a plan:
 * its row reads 未设置计划 and a tap opens the plan screen. A subject with a plan opens the front page
 * with its name and url. Both intents carry the subject's wordType under the key typeId, along
 * with its classify.
 */
package com.solrebex.modulestudy.ui.once_day.select_subject

import android.content.Intent
import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.ActivityOnceDaySelectSubjectBinding
import com.solrebex.modulestudy.databinding.ItemOnceDaySelectSubjectBinding
import com.solrebex.modulestudy.model.bean.OnceDaySelectSubjectList
import com.solrebex.modulestudy.ui.once_day.front.OnceDayFrontActivity
import com.solrebex.modulestudy.ui.once_day.set_plan.OnceDaySetPlanActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 每日一记：选择科目。A subject with a plan opens its front page; one without opens the plan
 * page first, which then opens the front page.
 */
@AndroidEntryPoint
class OnceDaySelectSubjectActivity :
    Hilt_OnceDaySelectSubjectActivity<ActivityOnceDaySelectSubjectBinding, OnceDaySelectSubjectViewModel>(R.layout.activity_once_day_select_subject) {

    override val viewModel: OnceDaySelectSubjectViewModel by viewModels()

    override fun initView() {
        viewDataBinding.ivBack.throttleClick { finish() }
        viewDataBinding.rvOnceDaySelectSubject.linear().setup {
            addType<OnceDaySelectSubjectList.OnceDaySelectSubjectItem>(R.layout.item_once_day_select_subject)
            onBind {
                val item = getModel<OnceDaySelectSubjectList.OnceDaySelectSubjectItem>()
                with(getBinding<ItemOnceDaySelectSubjectBinding>()) {
                    // The counts are shown as the server sends them, for example 已学 12/300.
                    tvItemOnceDaySelectSubjectProgress.text = "已学 ${item.studyNum}/${item.totalNum}"
                    tvItemOnceDaySelectSubjectPlan.text =
                        if (item.planNum.isEmpty()) "未设置计划" else "每天 ${item.planNum} 条"
                }
            }
            onClick(R.id.ll_root) {
                val item = getModel<OnceDaySelectSubjectList.OnceDaySelectSubjectItem>()
                val intent = if (item.planNum.isEmpty()) {
                    Intent(this@OnceDaySelectSubjectActivity, OnceDaySetPlanActivity::class.java)
                        .putExtra("from", "OnceDaySelectSubjectActivity")
                } else {
                    Intent(this@OnceDaySelectSubjectActivity, OnceDayFrontActivity::class.java)
                        .putExtra("name", item.name)
                        .putExtra("url", item.url)
                }
                // Extras common to both targets are added here once. The subject's wordType goes
                // under the key typeId.
                startActivity(intent.putExtra("typeId", item.wordType).putExtra("classify", item.classify))
            }
        }
    }

    /**
     * Nothing to load here: onResume asks for the list, including when the screen first shows.
     */
    override fun initData() {
    }

    /** Asked for on every return, so progress and plans made meanwhile show. */
    override fun onResume() {
        super.onResume()
        viewModel.requestOnceDaySelectSubjectListData()
    }

    override fun startObserve() {
        collectUiStateFlow(viewModel.onceDaySelectSubjectListUiState) {
            viewDataBinding.rvOnceDaySelectSubject.setModels(it.list)
        }
    }
}
