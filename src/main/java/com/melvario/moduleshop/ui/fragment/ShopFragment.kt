/*
 * Hosts the shop screen: a ViewPager2 with one ShopListFragment page per category, and tab titles
 * kept in step by TabLayoutMediator. initData observes viewModel.getCategories(), appends one tab
 * model per category to the shared pager adapter, then notifies it and hides loading. A failure
 * event from LiveEventBus shows the no-network view, and its retry button calls initData again.
 */
package com.melvario.moduleshop.ui.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvario.libbase.util.ViewClickUtil
import com.melvario.libbase.ui.fragment.BaseDataBindingFragment
import com.melvario.moduleshop.R
import com.melvario.moduleshop.data.model.ShopCategoryModel
import com.melvario.moduleshop.data.vm.ShopViewModel
import com.melvario.moduleshop.data.vm.ShopViewModelFactory
import com.melvario.moduleshop.databinding.FragmentShopBinding
import com.melvario.moduleshop.ui.adapter.ShopFragmentPagerAdapter
import kotlinx.android.synthetic.main.fragment_shop.*

class ShopFragment : BaseDataBindingFragment<ShopViewModel, FragmentShopBinding>() {

    // Lazy, so the adapter is built on first use and the same instance is shared by initViewPager
    // and the category observer.
    private val pagerAdapter = lazy {
        ShopFragmentPagerAdapter(this)
    }

    // 获取 ViewPager Adapter
    private fun getPagerAdapter(): ShopFragmentPagerAdapter {
        return pagerAdapter.value
    }

    // 初始化 ViewPager
    private fun initViewPager() {
        mVpShop.run {
            adapter = getPagerAdapter()

            // The mediator asks the adapter for each tab's title by position, so titles follow the
            // same list order as the pages.
            TabLayoutMediator(
                    mTlShop, mVpShop, object : TabLayoutMediator.TabConfigurationStrategy {
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                        tab.text = getPagerAdapter().getPageTitle(position)
                    }
                }).attach()
        }
    }

    // Any value posted under this key, whatever its type, shows the no-network view; the observer
    // is tied to this fragment's lifecycle.
    private fun initNoNetView() {
        // 监听请求失败的广播，展示无网络页面
        LiveEventBus.get<Any>("ACTION_OK_HTTP_ON_FAILURE").observe(this, object : Observer<Any> {
            override fun onChanged(t: Any) {
                ViewClickUtil.show(mNnvShop)
            }
        })

        // Retry requests the categories again through initData and hides the view at once, before
        // any result arrives.
        mNnvShop.setOnRetryListener {
            initData()
            ViewClickUtil.hide(mNnvShop)
        }
    }

    // 获取 布局 Id
    override fun getLayoutId(): Int {
        return R.layout.fragment_shop
    }

    // 触发加载数据的行为
    override fun initData() {
        // 获取 Tabs
        viewModel.getCategories().observe(this, object : Observer<ShopCategoryModel> {
            override fun onChanged(it: ShopCategoryModel) {
                it.categorys.forEach { t ->
                    // Title
                    var tabTitle = t.name

                    // The category id becomes the page's shopId string, and a null name falls back
                    // to a fixed placeholder title.
                    pagerAdapter.value.addModel(
                        ShopFragmentPagerAdapter.ShopFragmentPagerAdapterModel(
                            t.categoryId.toString(),
                            tabTitle ?: "返回为null"
                        )
                    )
                }

                // Needed because addModel only changes the list; without it the pager and the tabs
                // keep their old count.
                pagerAdapter.value.notifyDataSetChanged()

                hideLoading()
            }
        })
    }

    // 初始化 View
    override fun initView() {
        // 隐藏加载组件
        hideLoading()

        // 初始化 ViewPager
        initViewPager()

        // 初始化断网组件
        initNoNetView()
    }

    // 创建 ViewModel
    override fun createViewModel(): ShopViewModel {
        return ViewModelProviders.of(this, ShopViewModelFactory()).get(ShopViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
