/*
 * Shows a categorised, paged list of items and opens a detail screen for the one tapped. Category
 * data arrives through viewModel.hotInfoCategoryUiState and becomes one tab per category.
 * Selecting a tab rebuilds the radio group from that category's children and checks the first
 * child. Each check sets viewModel.typeId, resets page to 0 and requests list data, which
 * hotInfoListUiState delivers into the RecyclerView. Refresh and load-more use the same request,
 * told apart by viewModel.page, which the list observer reads to choose between replacing and
 * appending rows.
 */
package com.solrebex.modulestudy.ui.hot_info

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.material.tabs.TabLayout
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.utils.DateUtil
import com.solrebex.libbase.utils.DisplayUtil
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.ActivityHotInfoBinding
import com.solrebex.modulestudy.databinding.ItemHotInfoBinding
import com.solrebex.modulestudy.model.bean.HotInfoList
import com.solrebex.modulestudy.ui.hot_info_detail.HotInfoDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class HotInfoActivity : Hilt_HotInfoActivity<ActivityHotInfoBinding, HotInfoViewModel>(R.layout.activity_hot_info) {

    override val viewModel: HotInfoViewModel by viewModels()

    override fun initData() {
        // Only categories are requested here; list data is first requested once a child category
        // gets checked.
        viewModel.requestHotInfoCategoryList()
    }

    override fun initView() {
        // checkedId is the button id assigned from infoClassifyId, so it converts straight back
        // into the type id the request uses.
        viewDataBinding.rgHotInfo.setOnCheckedChangeListener { _, checkedId ->
            viewModel.typeId = checkedId.toString()
            viewModel.page = 0
            viewModel.requestHotInfoListData()
        }
        viewDataBinding.tlHotInfo.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewDataBinding.rgHotInfo.removeAllViews()
                // Tabs exist only after categoryList is filled, but this guard keeps a selection
                // made with an empty list from indexing into it.
                if (viewModel.categoryList.isNotEmpty()) {
                    viewModel.categoryList[tab.position].children.forEach { item ->
                        val radioButton = RadioButton(applicationContext)
                        radioButton.text = item.name
                        radioButton.setTextColor(ContextCompat.getColorStateList(applicationContext, R.color.selector_hot_info_children_category))
                        // The view id carries the category id, so each child's infoClassifyId must
                        // convert to an Int and differ from its siblings for the group to tell the
                        // buttons apart.
                        radioButton.id = item.infoClassifyId.toInt()
                        // Clearing the button drawable hides the radio circle, leaving only the
                        // selector background and text colour to show the checked state.
                        radioButton.buttonDrawable = null
                        radioButton.gravity = Gravity.CENTER
                        radioButton.setPadding(DisplayUtil.dp2px(10f), 0, DisplayUtil.dp2px(10f), 0)
                        val layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dp2px(23f))
                        layoutParams.marginEnd = DisplayUtil.dp2px(10f)
                        radioButton.layoutParams = layoutParams
                        radioButton.background = ContextCompat.getDrawable(applicationContext, R.drawable.selector_hot_info_children_category)
                        viewDataBinding.rgHotInfo.addView(radioButton)
                    }
                }
                // A category may have no children, so there may be nothing to check
                (viewDataBinding.rgHotInfo.getChildAt(0) as? RadioButton)?.isChecked = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        viewDataBinding.rvHotInfo.linear().setup {
            addType<HotInfoList.HotInfoListItem>(R.layout.item_hot_info)
            onBind {
                val itemHotInfoBinding = getBinding<ItemHotInfoBinding>()
                val hotInfoListItem = getModel<HotInfoList.HotInfoListItem>()
                itemHotInfoBinding.tvItemHotInfoCreateDate.text = DateUtil.getDate(hotInfoListItem.createTime.toLong())
            }
            onClick(R.id.fl_root) {
                val hotInfoListItem = getModel<HotInfoList.HotInfoListItem>()
                // Each pair is typed as Pair<String, *>, so the value type is only known at
                // runtime; the when below picks the matching putExtra overload.
                val params = arrayListOf<Pair<String, *>>(
                    "infoId" to hotInfoListItem.infoId
                )
                val intent = Intent(this@HotInfoActivity, HotInfoDetailActivity::class.java)
                // Put each parameter into the intent with the extra type matching its value
                params.forEach { pair ->
                    val key = pair.first
                    // Order matters because branches are tried top to bottom: String comes before
                    // CharSequence, and Array and ArrayList come before the general Serializable
                    // branch, each with its own overload or cast. Values matching no branch are
                    // skipped, so their key is missing from the intent.
                    when (val value = pair.second) {
                        is Int -> intent.putExtra(key, value)
                        is Byte -> intent.putExtra(key, value)
                        is Char -> intent.putExtra(key, value)
                        is Short -> intent.putExtra(key, value)
                        is Boolean -> intent.putExtra(key, value)
                        is Long -> intent.putExtra(key, value)
                        is Float -> intent.putExtra(key, value)
                        is Double -> intent.putExtra(key, value)
                        is String -> intent.putExtra(key, value)
                        is CharSequence -> intent.putExtra(key, value)
                        is Parcelable -> intent.putExtra(key, value)
                        is Array<*> -> intent.putExtra(key, value as Serializable)
                        is ArrayList<*> -> intent.putExtra(key, value as Serializable)
                        is Serializable -> intent.putExtra(key, value)
                        is BooleanArray -> intent.putExtra(key, value)
                        is ByteArray -> intent.putExtra(key, value)
                        is ShortArray -> intent.putExtra(key, value)
                        is CharArray -> intent.putExtra(key, value)
                        is IntArray -> intent.putExtra(key, value)
                        is LongArray -> intent.putExtra(key, value)
                        is FloatArray -> intent.putExtra(key, value)
                        is DoubleArray -> intent.putExtra(key, value)
                        is Bundle -> intent.putExtra(key, value)
                        is Intent -> intent.putExtra(key, value as Parcelable)
                        else -> Unit
                    }
                }
                this@HotInfoActivity.startActivity(intent)
            }
        }
    }

    override fun startObserve() {
        viewModel.hotInfoCategoryUiState.collectUiStateFlow {
            // categoryList is stored before any tab is added, because adding the first tab to an
            // empty TabLayout selects it and runs onTabSelected, which reads this list.
            viewModel.categoryList = it.list
            it.list.forEach { item ->
                viewDataBinding.tlHotInfo.addTab(viewDataBinding.tlHotInfo.newTab().setText(item.name))
            }
        }
        viewModel.hotInfoListUiState.collectUiStateFlow(isTip = false) {
            // Page 0 means a first load, a category change or a refresh, so the rows are replaced;
            // any higher page is a load-more whose rows are appended.
            if (viewModel.page == 0) {
                viewDataBinding.rvHotInfo.setModels(it.infoEntityList.content)
                if (it.infoEntityList.content.isEmpty()) {
                    viewDataBinding.prlHotInfo.showEmpty()
                } else {
                    // last marks the final page, so showContent gets true while more pages remain.
                    viewDataBinding.prlHotInfo.showContent(!it.infoEntityList.last)
                }
            } else {
                viewDataBinding.rvHotInfo.addModels(it.infoEntityList.content)
            }
            // Ends the running refresh or load-more; the second argument again says whether more
            // pages remain.
            viewDataBinding.prlHotInfo.finish(true, !it.infoEntityList.last)
        }
        viewDataBinding.prlHotInfo.onRefresh {
            viewModel.page = 0
            viewModel.requestHotInfoListData()
        }
        viewDataBinding.prlHotInfo.onLoadMore {
            // page rises before the request, so the response comes back with page above 0 and is
            // appended; for example the first load-more after a fresh load asks for page 1.
            viewModel.page ++
            viewModel.requestHotInfoListData()
        }
    }
}
