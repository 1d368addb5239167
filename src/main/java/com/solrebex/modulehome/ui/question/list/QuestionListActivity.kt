/*
 * Lists the student's questions page by page, with subject tabs on top. initData fetches the
 * subject list only when the view model does not hold it yet, rebuilds the tabs with the saved
 * subject selected and starts the first refresh. Every refresh or load-more is handed to
 * loadQuestionPage, together with the page layout and this activity. Picking a different tab
 * writes its subject to the view model and refreshes, and a RefreshQuestionListData event
 * refreshes too.
 */
package com.solrebex.modulehome.ui.question.list

import android.content.Intent
import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.google.android.material.tabs.TabLayout
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbaseprovider.events.RefreshQuestionListData
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.ActivityQuestionListBinding
import com.solrebex.modulehome.model.QuestionList
import com.solrebex.modulehome.ui.question.add.AddQuestionActivity
import com.solrebex.modulehome.ui.question.detail.QuestionDetailActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的提问: my questions to the teachers, page by page (question/page), all subjects or the tab
 * picked. A row opens the question's thread; "提问" asks a new one, after which the list reloads.
 */
@AndroidEntryPoint
class QuestionListActivity :
    Hilt_QuestionListActivity<ActivityQuestionListBinding>(R.layout.activity_question_list) {

    val viewModel: QuestionListViewModel by viewModels()

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<QuestionList.QuestionItem>(R.layout.item_question_list)
            onClick(R.id.slItemQuestionListRoot) {
                val item = getModel<QuestionList.QuestionItem>()
                startActivity(
                    Intent(this@QuestionListActivity, QuestionDetailActivity::class.java)
                        .putExtra("questionId", item.questionId)
                        .putExtra("teacherId", item.teacherId)
                        .putExtra("teacherName", item.teacherName)
                        .putExtra("teacherImg", item.teacherImg)
                )
            }
        }
        binding.pageRefreshLayout.onRefresh {
            // this@onRefresh is the PageRefreshLayout, which is the receiver of the onRefresh
            // block.
            scope { loadQuestionPage(this@onRefresh, this@QuestionListActivity) }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The "全部" tab is tagged "", which matches the view model's default, so a tab
                // without a string tag also counts as all subjects.
                val subject = tab.tag as? String ?: ""
                // Adding the tabs with one selected fires this listener. That subject already
                // equals subjectId, so no extra refresh happens.
                if (subject != viewModel.subjectId) {
                    viewModel.subjectId = subject
                    binding.pageRefreshLayout.refresh()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        binding.slQuestionListAdd.throttleClick {
            startActivity(Intent(this, AddQuestionActivity::class.java))
        }
    }

    override fun initData() {
        scopeNetLife {
            // The subjects held by the view model outlive a configuration change, so a recreated
            // activity skips this request.
            val subjects = viewModel.subjects ?: viewModel.reqSubjects()
            val tabLayout = binding.tabLayout
            // Clearing the tabs first keeps a single set of them if this block runs again.
            tabLayout.removeAllTabs()
            (listOf("" to "全部") + subjects.map { it.subject to it.subjectName }).forEach { (subject, name) ->
                tabLayout.addTab(tabLayout.newTab().setText(name).setTag(subject), subject == viewModel.subjectId)
            }
        }
        // The first page is requested right away, alongside the subject request. It reads
        // subjectId, which does not wait for the tabs.
        binding.pageRefreshLayout.refresh()
    }

    override fun startObserve() {
        super.startObserve()
        // A question asked on AddQuestionActivity shows up at the top.
        receiveEvent<RefreshQuestionListData> {
            binding.pageRefreshLayout.refresh()
        }
    }
}
