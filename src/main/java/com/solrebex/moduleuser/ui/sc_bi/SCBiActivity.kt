/*
 * Shows a paged SCBi list with a coin total. The view model's page counter is shared state:
 * refresh resets it to 0, load-more increments it, and each then re-requests data. The observer
 * reads that counter when a result arrives, replacing the list on page 0 and appending on later
 * pages.
 */
package com.solrebex.moduleuser.ui.sc_bi

import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.statusbar.getStatusBarHeight
import com.drake.statusbar.immersive
import com.solrebex.libbase.exts.doClick
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.ActivityScBiBinding
import com.solrebex.moduleuser.model.bean.SCBi
import dagger.hilt.android.AndroidEntryPoint
import android.widget.LinearLayout
import androidx.activity.viewModels

@AndroidEntryPoint
class SCBiActivity : Hilt_SCBiActivity<ActivityScBiBinding,SCBiViewModel>(R.layout.activity_sc_bi) {

    override val viewModel : SCBiViewModel by viewModels()

    override fun initStatusBar() {
        immersive(darkMode = false)
    }

    override fun initView() {
        (viewDataBinding.flMineHeader.layoutParams as LinearLayout.LayoutParams).run {
            // The header gets a top margin of the status bar height so it sits below the status
            // bar in immersive mode; reassigning layoutParams applies the change.
            this.topMargin = getStatusBarHeight()
            viewDataBinding.flMineHeader.layoutParams = this
        }

        viewDataBinding.ibScBiBack.doClick {
            finish()
        }

        viewDataBinding.rvScBi.linear().setup {
            addType<SCBi.SCBiItem>(R.layout.item_sc_bi)
        }
    }

    override fun initData() {
        viewModel.requestSCBiData()
    }

    override fun startObserve() {
        collectUiStateFlow(viewModel.requestSCBiUiState) { bi ->
            viewDataBinding.tvAllScBi.text = bi.coins
            if (viewModel.page == 0){
                viewDataBinding.rvScBi.setModels(bi.page.content)
                // Empty or content state is set only on a first-page load, so an empty later page
                // keeps the existing list visible.
                if (bi.page.content.isEmpty()){
                    viewDataBinding.prlScBi.showEmpty()
                }else{
                    viewDataBinding.prlScBi.showContent()
                }
            }else{
                viewDataBinding.rvScBi.addModels(bi.page.content)
            }
            // Ends the refresh or load-more as successful, and further load-more is allowed only
            // while the page is not the last.
            viewDataBinding.prlScBi.finish(true,!bi.page.last)
        }

        viewDataBinding.prlScBi.onRefresh {
            viewModel.page = 0
            viewModel.requestSCBiData()
        }

        viewDataBinding.prlScBi.onLoadMore {
            viewModel.page++
            viewModel.requestSCBiData()
        }
    }


}
