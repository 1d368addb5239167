/*
 * Shows news items page by page in a refreshable list, with a row of tabs above it that filters by
 * category. Every refresh or load-more calls the view model with the layout's current page index.
 * The first answer also fills the view model's category list, and the tabs are built once from it.
 * Picking a different tab stores its id in the view model and restarts the refresh from the first
 * page, so the request always uses the typeId of the selected tab.
 */
package com.solrebex.modulehome.ui.info.list

import android.content.Intent
import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.google.android.material.tabs.TabLayout
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.ActivityInfoListBinding
import com.solrebex.modulehome.model.InfoList
import com.solrebex.modulehome.ui.info.detail.InfoDetailActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 资讯列表: the news of every category or of the tab picked, page by page (info/page); a row opens
 * its detail.
 */
@AndroidEntryPoint
class InfoListActivity : Hilt_InfoListActivity<ActivityInfoListBinding>(R.layout.activity_info_list) {

    private val viewModel: InfoListViewModel by viewModels()

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<InfoList.HotInfoListItem>(R.layout.item_info_list)
            onClick(R.id.slItemInfoListRoot) {
                startActivity(
                    Intent(this@InfoListActivity, InfoDetailActivity::class.java)
                        .putExtra("infoId", getModel<InfoList.HotInfoListItem>().infoId)
                )
            }
        }
        binding.pageRefreshLayout.onRefresh {
            scope {
                // index is the page layout's current page number, so this one handler serves both
                // the first load and every later page.
                val data = viewModel.reqInfoList(index)
                showTabs()
                // On a refresh, addData replaces the rows; otherwise it appends them. The lambda
                // tells whether more pages remain, so a last page of true stops load-more.
                addData(data.infoEntityList.content) { !data.infoEntityList.last }
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val typeId = tab.tag as? String ?: "0"
                // Adding the tabs with one already selected fires this listener as well. Because
                // that tab's id already equals typeId, the comparison keeps it from starting a
                // second refresh.
                if (typeId != viewModel.typeId) {
                    viewModel.typeId = typeId
                    binding.pageRefreshLayout.refresh()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    /** "全部" and then one tab per category, added once, the picked category selected. */
    private fun showTabs() {
        val tabLayout = binding.tabLayout
        val classifyList = viewModel.classifyList ?: return
        // Every page answer passes through here, so the tab count stops later pages from adding
        // the tabs a second time.
        if (tabLayout.tabCount > 0) return
        val tabs = listOf("0" to "全部") + classifyList.map { it.infoClassifyId to it.name }
        tabs.forEach { (typeId, name) ->
            tabLayout.addTab(tabLayout.newTab().setText(name).setTag(typeId), typeId == viewModel.typeId)
        }
    }

    override fun initData() {
        binding.pageRefreshLayout.refresh()
    }
}
