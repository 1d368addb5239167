/*
 * Shows one category's product list with pull-to-refresh and load-more paging, and opens a detail
 * screen when an item is tapped. The category id arrives as the shopId argument set by
 * newInstance. fetchPage reads it, asks the ViewModel for page pageNumber, and when data comes
 * back either replaces the list (refreshing) or appends to it. Refresh resets pageNumber to 0 and
 * sets refreshing; load-more increments pageNumber and clears it. firstLoad lets initData fetch
 * only the first time it runs.
 */
package com.melvario.moduleshop.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.melvario.libbase.ui.fragment.BaseDataBindingFragment
import com.melvario.libprovider.ui.widget.NoDataView
import com.melvario.moduleshop.R
import com.melvario.moduleshop.data.model.ShopListModel
import com.melvario.moduleshop.data.vm.ShopViewModel
import com.melvario.moduleshop.data.vm.ShopViewModelFactory
import com.melvario.moduleshop.databinding.FragmentShopListBinding
import com.melvario.moduleshop.ui.activity.ShopDetailActivity
import com.melvario.moduleshop.ui.adapter.ShopListAdapter
import kotlinx.android.synthetic.main.fragment_shop_list.*

/**
 * 1、展示商品列表
 * 2、展示商品详情
 */
class ShopListFragment : BaseDataBindingFragment<ShopViewModel, FragmentShopListBinding>() {

    // Companion Object
    companion object {
        /**
         * Stores the id under the "shopId" key that fetchPage reads; a fragment built without
         * these arguments never fetches.
         */
        fun newInstance(shopId: String): ShopListFragment {
            val shopListFragment = ShopListFragment()
            val args = Bundle()
            args.putString("shopId", shopId)
            shopListFragment.arguments = args
            return shopListFragment
        }
    }

    // Page Number
    private var pageNumber: Int = 0

    // Main Adapter
    private val adapter = lazy {
        // Listeners are attached once, when the lazy adapter is first built.
        ShopListAdapter().also {
            // Load More
            it.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // Load-more moves to the next page and clears refreshing, so the result is
                    // appended with addData instead of replacing the list. Two load-mores after a
                    // refresh request page 2.
                    pageNumber++
                    refreshing = false
                    fetchPage()
                }
            })

            it.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>,
                    view: View, position: Int) {
                    // The item is looked up by the clicked position, and its bookId is passed as a
                    // string extra under "bookId".
                    val shopListModel = it.getItem(position) as ShopListModel
                    var intent = Intent(activity, ShopDetailActivity::class.java)
                    intent.putExtra(
                        "bookId", shopListModel.bookId.toString())
                    startActivity(intent)
                }
            })
        }
    }

    // Starts true, so the first fetch is handled as a refresh: the list is replaced rather than
    // appended.
    private var refreshing = true
    // Keeps initData from fetching again if it runs more than once.
    private var firstLoad = true

    private fun getListAdapter(): ShopListAdapter {
        return adapter.value
    }

    private fun fetchPage() {
        // 获取 当前Fragment 对应商品种类 id
        arguments?.run {
            // A missing shopId string skips the request entirely.
            getString("shopId")?.let { shopId ->
                viewModel.getShopList(shopId, pageNumber).observe(this@ShopListFragment, object : Observer<ShopListModel> {
                    override fun onChanged(it: ShopListModel) {
                        // Only a refresh stops the swipe spinner; load-more results leave it
                        // alone.
                        if (refreshing) {
                            mSrlShopList.run {
                                isRefreshing = false
                            }
                        }

                        // A null page leaves both the list and the load-more state unchanged.
                        it.page?.let {
                            // 设置是否还有下一页
                            if (it.last) {
                                // loadMoreEnd tells the module there is no further page, while
                                // loadMoreComplete lets the next load-more trigger.
                                getListAdapter().loadMoreModule.loadMoreEnd()
                            } else {
                                getListAdapter().loadMoreModule.loadMoreComplete()
                            }

                            // 列表为空，显示无数据页面
                            if (it.content.isEmpty()) {
                                // An empty page sets the no-data view and leaves the current items
                                // untouched, even when it is an empty load-more page.
                                getListAdapter().setEmptyView(NoDataView(context!!))
                            } else {
                                if (refreshing)
                                    // The cast gives setNewInstance the MutableList type it takes,
                                    // and the new items replace the whole list.
                                    getListAdapter().setNewInstance(it.content as MutableList<ShopListModel>)
                                else
                                    getListAdapter().addData(it.content)
                            }
                        }
                    }
                })
            }
        }
    }

    // 获取 布局 Id
    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_list
    }

    // 触发加载数据的行为
    override fun initData() {
        // 触发商品列表加载数据
        if (firstLoad) {
            firstLoad = false
            fetchPage()
        }
    }

    // 初始化 View
    override fun initView() {
        mRvShopList.run {
            adapter = getListAdapter()
        }

        mSrlShopList.run {
            setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // Example: after two load-mores pageNumber is 2; a refresh resets it to 0 and
                    // replaces the list with page 0.
                    pageNumber = 0
                    refreshing = true

                    fetchPage()
                }
            })
        }
    }

    // 创建 ViewModel
    override fun createViewModel(): ShopViewModel {
        return ViewModelProviders.of(this, ShopViewModelFactory()).get(ShopViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
