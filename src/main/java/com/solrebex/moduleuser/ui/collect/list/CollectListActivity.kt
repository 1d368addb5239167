/*
 * Shows the user's collected courses in a vertical list driven by a pull-to-refresh layout.
 * initData starts a refresh, whose handler asks the view model for the list and adds its
 * courseList to the page. Tapping an item opens the course detail route for that course.
 */
package com.solrebex.moduleuser.ui.collect.list

import android.graphics.Color
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.ActivityCollectListBinding
import com.solrebex.moduleuser.model.bean.CollectListModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * desc :收藏
 */
@AndroidEntryPoint
class CollectListActivity :
    Hilt_CollectListActivity<ActivityCollectListBinding>(R.layout.activity_collect_list) {
    private val viewModel by viewModels<CollectListViewModel>()
    override fun initView() {
        statusBarColor(Color.WHITE)
        darkMode(true)
        binding.recyclerView.linear().setup {
            addType<CollectListModel.CollectListItemModel>(R.layout.item_collect_list)
            // A tap on the item's root view routes to course detail, passing the tapped model's
            // cid as courseId.
            onClick(R.id.sl_root) {
                ARouter.getInstance().build("/moduleShop/detailCourse")
                    .withString("courseId", getModel<CollectListModel.CollectListItemModel>().cid)
                    .navigation()
            }
        }
        binding.pageRefreshLayout.onRefresh {
            scope {
                val cartListData = viewModel.reqCollectListData()
                // The trailing lambda is the has-more check; returning false treats each load as
                // the final page.
                addData(cartListData.courseList) { false }
            }
        }
    }

    override fun initData() {
        // Calling refresh() runs the onRefresh block above, which loads the first data.
        binding.pageRefreshLayout.refresh()
    }
}
