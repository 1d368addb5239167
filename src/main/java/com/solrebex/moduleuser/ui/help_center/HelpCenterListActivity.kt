/*
 * Shows the help-center list and opens an entry's content in the web page route when a row is
 * tapped. initData asks the view model for the list. Each emission of the list state fills the
 * recycler view. A row click reads the bound item and passes its typeName as the title and its
 * content as the data.
 */
package com.solrebex.moduleuser.ui.help_center

import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.addType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.ActivityHelpCenterListBinding
import com.solrebex.moduleuser.model.bean.HelpCenterList
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class HelpCenterListActivity : Hilt_HelpCenterListActivity<ActivityHelpCenterListBinding, HelpCenterViewModel>(
    R.layout.activity_help_center_list) {


    override val viewModel: HelpCenterViewModel by viewModels()

    override fun initData() {
        viewModel.requestHelpCenterListData()
    }

    override fun initView() {
        viewDataBinding.rvHelpCenter.linear().setup {
            addType<HelpCenterList.HelpCenterListItem>(R.layout.item_help_center_list)
            // Only taps on the item's fl_root view trigger navigation.
            onClick(R.id.fl_root) {
                val model = getModel<HelpCenterList.HelpCenterListItem>()
                ARouter.getInstance().build("/moduleWeb/web").withString("title", model.typeName).withString("data", model.content).navigation()
            }
        }
    }

    override fun startObserve() {
        collectUiStateFlow(viewModel.helpCenterListUiState) {
            // setModels replaces all rows with the latest list on every emission, so rows never
            // accumulate.
            viewDataBinding.rvHelpCenter.setModels(it.list)
        }
    }
}
