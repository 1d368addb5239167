/*
 * Loads open-class courses grouped by category and shows them as tabs over a course list. The view
 * model's UI state flow delivers the categories; each one becomes a tab, and the loaded data is
 * kept in `openClassAllData`. Selecting a tab looks up the category whose name matches the tab
 * text and shows its courses in the list, or the empty view if it has none. Tapping a course opens
 * its detail page through ARouter.
 */
package com.solrebex.modulestudy.ui.open_class

import android.widget.FrameLayout
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.material.tabs.TabLayout
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.visible
import com.solrebex.libbase.utils.DisplayUtil
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.ActivityOpenClassBinding
import com.solrebex.modulestudy.model.bean.StudyHomeOpenClass
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OpenClassActivity : Hilt_OpenClassActivity<ActivityOpenClassBinding, OpenClassViewModel>(R.layout.activity_open_class) {

    override val viewModel: OpenClassViewModel by viewModels()

    override fun startObserve() {
        with(viewModel) {
            collectUiStateFlow(openClassAllUiState) {
                // If no categories come back, only the empty view is shown; no tabs are added and
                // the list stays unpopulated.
                if (it.lists.isEmpty()) {
                    viewDataBinding.emptyOpenClass.visible()
                } else {
                    viewDataBinding.emptyOpenClass.gone()

                    // The data is stored before the tabs are added because the tab listener reads
                    // `openClassAllData` when a tab is selected.
                    viewModel.openClassAllData = it

                    for (openClass in it.lists) {
                        viewDataBinding.tlOpenClass.addTab(
                            viewDataBinding.tlOpenClass.newTab().setText(openClass.categoryName)
                        )
                    }
                    viewDataBinding.tlOpenClass.getTabAt(0)?.select()

                }
            }
        }
    }

    override fun initView() {
        // The listener is registered here and removed in `onDestroy`.
        viewDataBinding.tlOpenClass.addOnTabSelectedListener(onTabSelectListener)

        viewDataBinding.rvOpenClass.linear().setup {
            addType<StudyHomeOpenClass.StudyHomeOpenClassItem> { R.layout.item_open_class }
            onClick(R.id.cv_root) {
                // `getModel` gives the clicked item, and its `courseId` becomes the route's
                // argument.
                val openClassCourse = getModel<StudyHomeOpenClass.StudyHomeOpenClassItem>()
                // 跳转至课程详情
                ARouter.getInstance().build("/moduleClass/courseDetail")
                    .withString("courseId", openClassCourse.courseId).navigation()
            }
        }
    }

    override fun initData() {
        viewModel.requestOpenClassAllData()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewDataBinding.tlOpenClass.removeOnTabSelectedListener(onTabSelectListener)
    }

    /**
     * tab切换监听
     */
    private val onTabSelectListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Categories are matched by display name, so two categories with the same name both
            // resolve to the first one.
            val tabSelect = viewDataBinding.tlOpenClass.getTabAt(viewDataBinding.tlOpenClass.selectedTabPosition)
            val tabText = tabSelect?.text

            // This is true when no category matches, when the matched category's courses are null
            // or empty, or when the data is not loaded yet.
            val coursesEmpty =
                viewModel.openClassAllData?.lists?.firstOrNull { it.categoryName == tabText }?.courses.isNullOrEmpty()

            if (coursesEmpty) {
                viewDataBinding.emptyOpenClass.layoutParams = (viewDataBinding.emptyOpenClass.layoutParams as FrameLayout.LayoutParams).apply {
                    // The margin stays set after the empty view is hidden again.
                    topMargin = DisplayUtil.dp2px(82f)
                }
                viewDataBinding.emptyOpenClass.visible()
                // Clearing the models keeps the previous tab's courses from staying on screen.
                viewDataBinding.rvOpenClass.setModels(null)
            } else {
                viewDataBinding.emptyOpenClass.gone()

                viewDataBinding.rvOpenClass.setModels(viewModel.openClassAllData?.lists?.firstOrNull {
                    it.categoryName == tabText
                }?.courses)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

    }

}
