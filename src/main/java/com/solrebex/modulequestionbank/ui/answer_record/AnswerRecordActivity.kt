/*
 * Shows the student's answer records in a paged list, which is reloaded from page 0 on each resume
 * and on each change of the kind or month filter. Tapping a record stores it in opening and asks
 * for its report. When the report arrives, the stored record chooses the screen that gets it and
 * supplies the extras sent with the report JSON. Page 0 results replace the list; later pages are
 * appended.
 */
package com.solrebex.modulequestionbank.ui.answer_record

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.solrebex.libanswer.ui.examination.ReExaminationActivity
import com.solrebex.libanswer.ui.examination_plus.ReExaminationPlusActivity
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbaseprovider.binder.StringBinder
import com.solrebex.modulequestionbank.R
import com.solrebex.modulequestionbank.databinding.ActivityAnswerRecordBinding
import com.solrebex.modulequestionbank.model.bean.AnswerRecordList
import com.solrebex.modulequestionbank.ui.answer_report.AnswerReportActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The answer records, filtered by kind and month. A handed-in record opens its report, an
 * unfinished one is resumed where it was left.
 */
@AndroidEntryPoint
class AnswerRecordActivity :
    Hilt_AnswerRecordActivity<ActivityAnswerRecordBinding, AnswerRecordViewModel>(R.layout.activity_answer_record) {

    override val viewModel: AnswerRecordViewModel by viewModels()

    /** The record whose report was asked for, to open it when the report arrives. */
    private var opening: AnswerRecordList.AnswerRecordItem? = null

    private val typeNames = listOf("专项练习", "历年真题", "模拟试卷", "题库套卷")

    override fun startObserve() {
        collectUiStateFlow(viewModel.answerRecordListUiState, false) {
            if (viewModel.page == 0) {
                viewDataBinding.rvAnswerRecord.models = it.list.content
                if (it.list.content.isEmpty()) viewDataBinding.prlAnswerRecord.showEmpty()
                else viewDataBinding.prlAnswerRecord.showContent(!it.list.last)
            } else {
                viewDataBinding.rvAnswerRecord.addModels(it.list.content)
            }
            viewDataBinding.prlAnswerRecord.finish(true, !it.list.last)
        }
        collectUiStateFlow(viewModel.hisInfoUiState) { report ->
            val record = opening ?: return@collectUiStateFlow
            opening = null
            // A handed-in record (finish "1") opens the report. An unfinished one is resumed, in
            // the paper screen when isPaper is set and in the exercise screen otherwise.
            val target = when {
                record.finish == "1" -> AnswerReportActivity::class.java
                record.isPaper -> ReExaminationPlusActivity::class.java
                else -> ReExaminationActivity::class.java
            }
            startActivity(Intent(this@AnswerRecordActivity, target).apply {
                putExtras(bundleOf().apply { putBinder("data", StringBinder(Gson().toJson(report))) })
                putExtra("hisId", record.hisId)
                putExtra("paperId", record.paperId)
                putExtra("unit", record.unit)
                putExtra("titleName", record.title)
                // An empty currentQuestionId is sent as "-1". A costTime that is not a number,
                // such as "", is sent as 0, while "95" goes on as 95.
                putExtra("currentQuestionId", record.currentQuestionId.ifEmpty { "-1" })
                putExtra("costTime", record.costTime.toIntOrNull() ?: 0)
            })
        }
    }

    override fun initView() {
        viewDataBinding.vm = viewModel
        viewDataBinding.headerBar.setTitleText("答题记录")
        viewDataBinding.rvAnswerRecord.linear().setup {
            addType<AnswerRecordList.AnswerRecordItem>(R.layout.item_answer_record)
            onClick(R.id.fl_item_answer_record_root) {
                opening = getModel<AnswerRecordList.AnswerRecordItem>()
                viewModel.requestQuestionHisSuccessInfo(opening!!.hisId)
            }
        }
        viewDataBinding.prlAnswerRecord.onRefresh {
            viewModel.page = 0
            viewModel.requestAnswerRecordListData()
        }
        viewDataBinding.prlAnswerRecord.onLoadMore {
            viewModel.page++
            viewModel.requestAnswerRecordListData()
        }
        // The dialog's listener maps the chosen name to unit by its index in typeNames. The third
        // name gives "2", and a name outside the list gives -1, which becomes "" and so no kind
        // filter. reload then starts again at page 0.
        viewDataBinding.tvAnswerRecordType.doClick {
            XPopup.Builder(this).asCustom(
                AnswerRecordSelectITypeDialog(this)
                    .setCurrentSelectName(viewDataBinding.tvAnswerRecordType.text.toString())
                    .setCheckedListener { name ->
                        viewDataBinding.tvAnswerRecordType.text = name
                        // unit: 0 chapter and topic exercises, 1 real, 2 mock, 3 album papers
                        viewModel.unit = typeNames.indexOf(name).takeIf { it >= 0 }?.toString().orEmpty()
                        reload()
                    }
            ).show()
        }
        // The chosen month text is used as time as it stands, and the list restarts from page 0.
        viewDataBinding.tvAnswerRecordTime.doClick {
            XPopup.Builder(this).asCustom(
                AnswerRecordSelectTimeDialog(this).setTimeSelectedListener { time ->
                    viewDataBinding.tvAnswerRecordTime.text = time
                    viewModel.time = time
                    reload()
                }
            ).show()
        }
    }

    override fun initData() {
        // Only categoryId is set here; the first list request comes from onResume.
        viewModel.categoryId = intent.getStringExtra("categoryId").orEmpty()
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads page 0, so the list loads on first show and again on each return to
        // this screen.
        reload()
    }

    private fun reload() {
        // Resetting page first makes the result replace the rows instead of being appended to
        // them.
        viewModel.page = 0
        viewModel.requestAnswerRecordListData()
    }
}
