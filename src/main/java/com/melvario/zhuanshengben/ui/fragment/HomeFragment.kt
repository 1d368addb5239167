/*
 * Builds the home screen from one home model: a quick-link list, a top banner, an advertisement
 * banner, a tab strip of hot categories with a course list under it, and an optional coupon
 * dialog. initView wires the adapters, banners, the no-network view and the tab and scroll
 * listeners, and initData calls loadData, whose observer fills all of them. Picking a tab loads
 * that category's courses through loadHotList, using the tab's tag as the enter id. Banner and
 * quick-list taps all go through navigateToLink, which picks a destination by the numeric link
 * type. While the page scrolls, the tab strip is moved between the content container and the title
 * container so it stays pinned under the title.
 */
package com.melvario.zhuanshengben.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvario.libbase.ext.ImageLoader2
import com.melvario.libbase.ext.ToastUtil
import com.melvario.libbase.ext.hideView
import com.melvario.libbase.ext.showView
import com.melvario.libbase.ui.fragment.BaseDataBindingFragment
import com.melvario.libbase.util.LogUtil
import com.melvario.libbase.util.SPUtil
import com.melvario.libprovider.cache.CacheManager
import com.melvario.libprovider.ui.widget.NoDataView
import com.melvario.modulecourse.ui.activity.CourseDetailActivity
import com.melvario.modulecourse.ui.activity.CourseDetailPackActivity
import com.melvario.modulemessage.ui.activity.InformationDetailActivity
import com.melvario.zhuanshengben.R
import com.melvario.zhuanshengben.data.model.AdvertisementListModel
import com.melvario.zhuanshengben.data.model.BannerListModel
import com.melvario.zhuanshengben.data.vm.HomeViewModel
import com.melvario.zhuanshengben.data.vm.HomeViewModelFactory
import com.melvario.zhuanshengben.databinding.FragmentHomeBinding
import com.melvario.zhuanshengben.ui.adapter.BannerAdvertisementImageAdapter
import com.melvario.zhuanshengben.ui.adapter.BannerImageAdapter
import com.melvario.zhuanshengben.ui.adapter.HomeHotAdapter
import com.melvario.zhuanshengben.ui.adapter.HomeQuickListAdapter
import com.melvario.zhuanshengben.widget.ReceiveCouponDialogFragment
import com.youth.banner.Transformer
import kotlinx.android.synthetic.main.fragment_home.*

/**
 * 首页
 *
 */
class HomeFragment : BaseDataBindingFragment<HomeViewModel, FragmentHomeBinding>() {

    // The quick-list item's linkType is converted with toInt before routing, so it must hold a
    // numeric string.
    private val quickListAdapter by lazy {
        HomeQuickListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                navigateToLink(item.linkType.toInt(), item.linkUrl)
            }
        }
    }

    // The top banner's click listener reads this list by position, so it must hold the same items,
    // in the same order, that were passed to setImages; loadData clears and refills it before each
    // setImages call.
    private val bannerList: ArrayList<BannerListModel> by lazy {
        ArrayList<BannerListModel>()
    }

    // Same role as bannerList, but for the advertisement banner; loadData refills it only when the
    // model has advertisements.
    private val bannerAdvertisementList: ArrayList<AdvertisementListModel> by lazy {
        ArrayList<AdvertisementListModel>()
    }

    private val hotAdapter: HomeHotAdapter by lazy {
        HomeHotAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // A ctype of 0 opens course detail; any other value opens pack detail, both with
                // the item's cid.
                if (item.ctype == 0) {
                    // 课程或者课程包点击，跳转详情
                    ARouter.getInstance()
                        .build("/moduleCourse/courseDetail")
                        .withString("cid", item.cid)
                        .navigation()
                } else {
                    ARouter.getInstance()
                        .build("/moduleCourse/coursePackDetail")
                        .withString("cid", item.cid)
                        .navigation()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun createViewModel(): HomeViewModel {
        return ViewModelProviders.of(this, HomeViewModelFactory())
            .get(HomeViewModel::class.java)
    }

    /**
     * 首页消息
     *
     */
    fun openMessages() {
        // 判断是否已经登录
        if (SPUtil.isLogin) {
            // Only logged-in users reach the message list; everyone else gets a toast.
            ARouter.getInstance().build("/moduleMessage/messageList").navigation()
        } else {
            ToastUtil.showToast(this,"请先登录")
        }
    }

    /**
     * 首页课程搜索
     *
     */
    fun openCourseSearch() {
        ARouter.getInstance().build("/moduleCourse/search").navigation()
    }

    /**
     * 打开在线客服
     *
     */
    fun openCustomerService() {
        ARouter.getInstance().build("/moduleMessage/customServiceAgent").navigation()
    }

    override fun initData() {
        loadData()
    }

    override fun initView() {
        // Exposes this fragment to the layout binding as handler.
        mBinding.handler = this@HomeFragment
        ldHomeBanner()
        ldAdvertisementBanner()
        initNoNetView()
        initHomeQuickList()
        initHomeHotList()
    }

    private fun initHomeQuickList() {
        mRvHomeQuickList.adapter = quickListAdapter
    }

    private fun initHomeHotList() {
        mBinding.mRvHotList.adapter = hotAdapter
        // tab选择监听
        mBinding.mTlHome.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // Restores the unselected look (#999999 at dp_15); getDimension returns pixels, hence
            // COMPLEX_UNIT_PX.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 取消选中时恢复灰色和小字号
                tab?.customView?.run {
                    this.findViewById<TextView>(R.id.mTvHomeHotTabTitle).run {
                        this.setTextColor(Color.parseColor("#999999"))
                        this.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen.dp_15)
                        )
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 选中时改变颜色和字号
                tab?.customView?.run {
                    this.findViewById<TextView>(R.id.mTvHomeHotTabTitle).run {
                        this.setTextColor(ContextCompat.getColor(requireContext(), R.color.app_bg))
                        this.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen.dp_20)
                        )
                    }
                }
                // The tag is the enterId set in loadData and must be an Int for this cast.
                // TabLayout selects the first tab added to an empty strip, so rebuilding the tabs
                // also loads the first category's hot list.
                tab?.tag?.let { countryId ->
                    loadHotList(countryId as Int)
                }
            }
        })

        // 热门tab吸顶
        mBinding.mNsvHome.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (mBinding.mTlHome.parent == mBinding.mClHomeHotContainer) {
                // tab没有切换到Title
                val location = IntArray(2)
                mBinding.mTlHome.getLocationInWindow(location) // 获取在窗口内的坐标
                if (location[1] - resources.getDimensionPixelOffset(R.dimen.dp_80) <= 0) {
                    (mBinding.mTlHome.parent as ViewGroup).removeView(mBinding.mTlHome)
                    mBinding.mFlHomeHotTitleContainer.addView(mBinding.mTlHome, 1)
                }
            } else {
                // tab切换到了title
                val location = IntArray(2)
                // The strip is no longer in the content, so the hot list's position is measured
                // instead; once the list top is at least the dp_128 offset below the window top,
                // the strip goes back.
                mBinding.mRvHotList.getLocationInWindow(location) // 获取在窗口内的坐标
                if (location[1] - resources.getDimensionPixelOffset(R.dimen.dp_128) >= 0) {
                    (mBinding.mTlHome.parent as ViewGroup).removeView(mBinding.mTlHome)
                    mBinding.mClHomeHotContainer.addView(mBinding.mTlHome, 1)
                }
            }
        })
    }

    private fun ldHomeBanner() {
        mBannerHome.setImageLoader(BannerImageAdapter())
        // Auto-play advances every 2000 ms.
        mBannerHome.setDelayTime(2000)
        mBannerHome.isAutoPlay(true)
        mBannerHome.setBannerAnimation(Transformer.ZoomOutSlide)
        // The position indexes bannerList directly; linkType is already an Int here.
        mBannerHome.setOnBannerListener { position ->
            val item = bannerList.get(position)
            navigateToLink(item.linkType, item.linkUrl)
        }
    }

    private fun ldAdvertisementBanner() {
        mBannerHomeAdvertisement.setImageLoader(BannerAdvertisementImageAdapter())
        mBannerHomeAdvertisement.setBannerAnimation(Transformer.ZoomOutSlide)
        // The advertisement banner does not auto-play. loadData shows it only when advertisements
        // arrive, and leaves it as it was when a later load returns none.
        mBannerHomeAdvertisement.isAutoPlay(false)
        mBannerHomeAdvertisement.setOnBannerListener { position ->
            val item = bannerAdvertisementList.get(position)
            navigateToLink(item.linkType.toInt(), item.linkUrl)
        }

    }

    private fun initNoNetView() {
        // 监听请求失败
        LiveEventBus.get<Any>("ACTION_OK_HTTP_ON_FAILURE")
            .observe(this, androidx.lifecycle.Observer {
                // 显示无网络页面
                mNnvHome.showView()
            })

        // 点击无网络页面
        mNnvHome.clickListener = {
            mNnvHome.hideView()
            loadData()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadData() {
        // Each emission rebuilds the quick list, tabs, banners and coupon dialog from one model.
        // The whole model, not just the topics, is cached as JSON under "home_quick_list".
        viewModel.getHome().observe(this, Observer { homeModel ->
            // 快捷列表
            quickListAdapter.setList(homeModel.topics)
            // 缓存首页数据
            CacheManager.put("home_quick_list", Gson().toJson(homeModel))
            // 热门列表
            homeModel.enters.run {
                // Clears old tabs first so a repeated load does not duplicate them.
                mBinding.mTlHome.removeAllTabs()
                forEach { category ->
                    // 先加载布局
                    val customView = LayoutInflater.from(requireContext())
                        .inflate(R.layout.item_home_hot_title, null)
                    customView.findViewById<TextView>(R.id.mTvHomeHotTabTitle).run {
                        text = category.name
                        customView.findViewById<ImageView>(R.id.mIvHomeHotTabTitle).let { hot ->
                            if (category.hotImage.isNullOrEmpty()) {
                                // 没有热门图片时隐藏热门图片
                                hot.hideView()
                            } else {
                                // 有热门图片的时候，title 要上下居中
                                text = "　${text}　"
                                // 显示热门图片
                                hot.showView()
                                ImageLoader2.load(hot, category.hotImage)
                            }
                        }
                    }
                    val tab = mBinding.mTlHome.newTab().apply {
                        // This tag is what onTabSelected reads back as the enter id.
                        setTag(category.enterId)
                        setCustomView(customView)
                    }
                    mBinding.mTlHome.addTab(tab)
                }
            }
            // bannerList
            bannerList.run {
                clear()
                addAll(homeModel.swiperList)
                // bannerList itself is handed to the banner, so click positions match the
                // displayed images.
                mBannerHome.setImages(this)
                mBannerHome.start()
            }
            // bannerAdvertisementList
            if (!(homeModel.advertisementList.isNullOrEmpty())) {
                mBannerHomeAdvertisement.showView()
                bannerAdvertisementList.run {
                    clear()
                    addAll(homeModel.advertisementList)
                    mBannerHomeAdvertisement.setImages(this)
                    mBannerHomeAdvertisement.start()
                }
            }
            // 弹优惠券
            homeModel.pack?.let { pack ->
                LiveEventBus.get<Any>("ACTION_OK_HTTP_REQUEST_CODE_NOT_ZERO")
                    .observe(this, androidx.lifecycle.Observer { requestCode ->
                        if (requestCode as Int == 62017) {
                            couponDialog?.dismiss()
                        }
                    })
                // Reassigning the field points later dismiss calls at this newest dialog.
                couponDialog = ReceiveCouponDialogFragment().apply {
                    imageUrl = pack.url
                    // 领取卡券的点击监听
                    listener = {
                        if (SPUtil.isLogin) {
                            // 领取卡券
                            receiveCoupon(pack.packId)
                        } else {
                            ARouter.getInstance()
                                .build("/moduleUser/login")
                                .withBoolean("isFinish", true)
                                .navigation()
                        }
                    }
                }
                // The fragment tag is an empty string.
                couponDialog?.show(childFragmentManager, "")
            }
        })
    }

    // Shared by the bus observer in loadData and by receiveCoupon, which both dismiss through it.
    private var couponDialog: ReceiveCouponDialogFragment? = null

    private fun loadHotList(enterId: Int) {
        viewModel.getHotModel(enterId).observe(this, Observer { hotModel ->
            if (hotModel.list.isEmpty()) {
                // 设置数据
                hotAdapter.setList(hotModel.list)
                // 为空时添加为空的布局
                context?.let { context ->
                    hotAdapter.setEmptyView(NoDataView(context))
                }
            } else {
                hotAdapter.setList(hotModel.list)
            }
        })
    }

    // The loading indicator stays up until the observer fires. The dialog is then dismissed and
    // the server message shown, without checking whether the claim succeeded.
    private fun receiveCoupon(packId: Int) {
        showLoading()
        viewModel.receiveCoupon(packId).observe(this, Observer { baseModel ->
            hideLoading()
            ToastUtil.showToast(this, baseModel.msg)
            couponDialog?.dismiss()
        })
    }

    // Maps the link type to a destination and passes linkUrl as the id extra: cid for types 1 and
    // 2, infoId for 3, bookId for 5. Type 4 only logs, and values outside 0–5 do nothing.
    private fun navigateToLink(linkType: Int, linkUrl: String) {
        // linkId：0-网页，1-课程详情，2-课程包详情，3-文章，4-无跳转，5-商城

        when(linkType) {
            0 -> {
                // web url
                var url = linkUrl
                if (!url.startsWith("http")) {
                    url = "http://${url}"
                }
                ARouter.getInstance().build("/moduleWeb/web")
                    .withString("DATA_WEB_URL", url)
                    .navigation()
            }
            1 -> {
                // 课程
                val intent = Intent(activity, CourseDetailActivity::class.java)
                intent.putExtra("cid", linkUrl)
                startActivity(intent)
            }
            2 -> {
                // 课程包
                val intent = Intent(activity, CourseDetailPackActivity::class.java)
                intent.putExtra("cid", linkUrl)
                startActivity(intent)
            }
            3 -> {
                // 文章
                val intent = Intent(activity, InformationDetailActivity::class.java)
                intent.putExtra("infoId", linkUrl)
                startActivity(intent)
            }
            4 -> {
                // empty
                LogUtil.e("unKnow link type")
            }
            5 -> {
                // 链接商城
                ARouter.getInstance().build("/moduleShop/bookDetail")
                    .withString("bookId", linkUrl)
                    .navigation()
            }
        }
    }

}
