/*
 * Builds the study home tab: entry tiles that open other screens, a recent-study list and an
 * open-class list. Both lists are fetched through the view model whenever the tab becomes visible,
 * either by resuming or by being shown again, and each answer replaces the list's models. When the
 * recent list is empty or its request fails, a text view shows in its place, with different
 * wording for each case. Rows open a course through the router by courseId, and a recent row can
 * also be shared to WeChat by its syllabusId.
 */
package com.solrebex.modulestudy.ui.study_home

import android.content.Intent
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.exts.visible
import com.solrebex.libbase.utils.DateUtil
import com.solrebex.libbaseprovider.ext.throttleClickNeedLogin
import com.solrebex.libbaseprovider.router.RouterPath
import com.solrebex.libpay.wechat.WXShare
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.FragmentStudyHomeBinding
import com.solrebex.modulestudy.databinding.ItemStudyHomeLatelyBinding
import com.solrebex.modulestudy.model.bean.LatelyStudy
import com.solrebex.modulestudy.model.bean.StudyHomeOpenClass
import com.solrebex.modulestudy.ui.hot_info.HotInfoActivity
import com.solrebex.modulestudy.ui.learning_report.LearningReportActivity
import com.solrebex.modulestudy.ui.once_day.select_subject.OnceDaySelectSubjectActivity
import com.solrebex.modulestudy.ui.open_class.OpenClassActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 学习首页：最近学习（继续看、分享课时）、公开课、热度分析、每日一记、学习报告的入口
 */
@AndroidEntryPoint
class StudyHomeFragment :
    Hilt_StudyHomeFragment<FragmentStudyHomeBinding, StudyHomeViewModel>(R.layout.fragment_study_home) {

    /**
     * Injected by Hilt; used only by the share button in the recent rows.
     */
    @Inject
    lateinit var wxShare: WXShare

    override val viewModel: StudyHomeViewModel by viewModels()

    override val delayContentView: Boolean
        get() = false

    override fun initView() {
        with(viewDataBinding) {
            flStudyHomeOpenClass.throttleClick { open(OpenClassActivity::class.java) }
            tvStudyHomeOpenClassMore.throttleClick { open(OpenClassActivity::class.java) }
            flStudyHomeHotInfo.throttleClick { open(HotInfoActivity::class.java) }
            // Daily words and the reports are the student's own: they need a login.
            flStudyHomeOnceDay.throttleClickNeedLogin { open(OnceDaySelectSubjectActivity::class.java) }
            flStudyHomeReport.throttleClickNeedLogin { open(LearningReportActivity::class.java) }

            rvStudyHomeLately.linear().setup {
                addType<LatelyStudy.LatelyStudyItem>(R.layout.item_study_home_lately)
                onBind {
                    val item = getModel<LatelyStudy.LatelyStudyItem>()
                    // scanTime arrives as text. A value that is not a whole number counts as 0
                    // seconds instead of failing the bind.
                    val seconds = item.scanTime.toIntOrNull() ?: 0
                    getBinding<ItemStudyHomeLatelyBinding>().tvItemStudyHomeLatelyTime.text =
                        "已学习 ${DateUtil.sumSecondToTime(seconds)}"
                }
                onClick(R.id.ll_root) {
                    openCourse(getModel<LatelyStudy.LatelyStudyItem>().courseId)
                }
                onClick(R.id.ivItemStudyHomeLatelyShare) {
                    // Sharing uses the lesson's syllabusId, while a tap on the row opens the
                    // course by courseId.
                    wxShare.shareCourse(requireActivity(), getModel<LatelyStudy.LatelyStudyItem>().syllabusId)
                }
            }

            rvStudyHomeOpenClass.linear().setup {
                addType<StudyHomeOpenClass.StudyHomeOpenClassItem>(R.layout.item_open_class)
                onClick(R.id.cv_root) {
                    openCourse(getModel<StudyHomeOpenClass.StudyHomeOpenClassItem>().courseId)
                }
            }
        }
    }

    override fun initData() {
    }

    /** Both lists are asked for again each time the tab shows, so a lesson just watched is on top. */
    override fun onResume() {
        super.onResume()
        // onResume also runs while this tab is hidden behind another one. The isHidden check skips
        // the requests then, and onHiddenChanged handles the tab coming back.
        if (!isHidden) refresh()
    }

    /** The main screen hides and shows its tabs, which does not resume them. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the tab again refreshes both lists; hiding it does nothing.
        if (!hidden) refresh()
    }

    private fun refresh() {
        viewModel.requestLatelyStudyData()
        viewModel.requestStudyHomeOpenClassData()
    }

    override fun startObserve() {
        collectUiStateFlow(viewModel.latelyStudyUiState, isTip = false, onError = { msg ->
            // Not logged in (or no answer): the server's message stands in the list's place.
            viewDataBinding.rvStudyHomeLately.setModels(emptyList<Any>())
            viewDataBinding.tvStudyHomeLatelyEmpty.text = msg.ifEmpty { "最近学习暂不可用" }
            viewDataBinding.tvStudyHomeLatelyEmpty.visible()
        }) {
            // The empty text is reset on each success, because an earlier failure may have
            // replaced it with the server's message.
            viewDataBinding.rvStudyHomeLately.setModels(it.list)
            viewDataBinding.tvStudyHomeLatelyEmpty.text = "还没有学习记录"
            if (it.list.isEmpty()) viewDataBinding.tvStudyHomeLatelyEmpty.visible()
            else viewDataBinding.tvStudyHomeLatelyEmpty.gone()
        }
        // This list has no empty view, so an empty answer just clears it.
        collectUiStateFlow(viewModel.studyHomeOpenClassUiState, isTip = false) {
            viewDataBinding.rvStudyHomeOpenClass.setModels(it.list)
        }
    }

    private fun open(screen: Class<*>) {
        startActivity(Intent(requireContext(), screen))
    }

    private fun openCourse(courseId: String) {
        // The course detail screen is reached by its router path, with courseId as a string extra,
        // so this module never names the course screen's class.
        ARouter.getInstance().build(RouterPath.PATH_COURSE_DETAIL)
            .withString("courseId", courseId).navigation()
    }
}
