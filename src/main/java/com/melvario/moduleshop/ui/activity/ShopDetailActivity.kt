/*
 * Shows one shop item's detail page, opened through the router with a bookId extra, and lets the
 * user collect the item, contact support or go on to ordering. initView sets up the banner, the
 * recommendation list and the collect button. loadData observes the detail and recommendation
 * results and stores the item in the binding model, which payOrder later reads. The collect icon's
 * tag carries the collected state between the detail result and the toggle clicks.
 */
package com.melvario.moduleshop.ui.activity

import android.content.Context
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melvario.libbase.ext.ToastUtil
import com.melvario.libbase.ext.ViewClickUtil
import com.melvario.libbase.ui.activity.BaseDataBindingActivity
import com.melvario.libbase.util.SPUtil
import com.melvario.moduleshop.R
import com.melvario.moduleshop.data.vm.ShopViewModel
import com.melvario.moduleshop.data.vm.ShopViewModelFactory
import com.melvario.moduleshop.databinding.ActivityShopDetailBinding
import com.melvario.moduleshop.ui.adapter.ShopDetailHotAdapter
import com.youth.banner.loader.ImageLoader

/**
 *  @description：商品详情页面
 */
@Route(path = "/moduleShop/bookDetail")
class ShopDetailActivity :BaseDataBindingActivity<ShopViewModel,ActivityShopDetailBinding>(){
    /**
     * Read lazily from the launching intent on first use; the same id feeds the detail,
     * recommendation, collect and order calls.
     */
    private val mShopId by lazy {intent.getStringExtra("bookId")}

    override fun getLayoutId() = R.layout.activity_shop_detail
    override fun loadData() {
        // Only a non-null singleResult updates the page, but the loading view is dismissed on
        // every emission, including a null one.
        mViewModel.getBookDetail(mShopId).observe(this, Observer {
            it?.singleResult?.let {
                // Kept in the binding so the layout and payOrder read the same item.
                mBinding.model = it
                mBinding.banner.setImages(it.imgUrls)
                mBinding.banner.start()
                // Any nonzero hasCollect counts as collected, so values such as 1 or 2 both show
                // the checked icon and set tag 1.
                if (it.hasCollect != 0){
                    mBinding.includeCourseCollection.rightImageView.setImageResource(R.mipmap.icon_collection_checked)
                    mBinding.includeCourseCollection.rightImageView.tag = 1
                }else{
                    mBinding.includeCourseCollection.rightImageView.setImageResource(R.mipmap.icon_collection_default)
                    mBinding.includeCourseCollection.rightImageView.tag = 0
                }
            }
            dismissLoading()
        })
        mViewModel.getBookRecommend(mShopId).observe(this, Observer {
            // The hot section is made visible only when the list has at least one item; a null or
            // empty result leaves the section as it is.
            if (it != null && !it.list.isNullOrEmpty()){
                ViewClickUtil.visible(mBinding.mTvShopDetailHot)
                ViewClickUtil.visible(mBinding.mRvShopDetailHot)
                mShopDetailHotAdapter.setList(it.list)
            }
        })
    }

    override fun initView() {
        // Loading stays on screen until the detail observer in loadData dismisses it.
        showLoading()
        mBinding.activity = this
        initBanner()
        mBinding.mRvShopDetailHot.adapter = mShopDetailHotAdapter

        // The tag holds the last known collect state: tag 0 sends status 1 and tag 1 sends status
        // 0, and each click observes a new result.
        ViewClickUtil.setClickListener(mBinding.includeCourseCollection.rightImageView){
            if (!SPUtil.isLogin()){
                ToastUtil.show(this,"请先登录")
            }else{
                //点击取消或者收藏
                if ((mBinding.includeCourseCollection.rightImageView.tag as Int) == 0){
                    mViewModel.setCollectStatus(mShopId,3,1).observe(this, Observer {
                        // A null result leaves the icon and tag as they were, so the next click
                        // sends the same request again.
                        if (it == null) return@Observer
                        mBinding.includeCourseCollection.rightImageView.setImageResource(R.mipmap.icon_collection_checked)
                        mBinding.includeCourseCollection.rightImageView.tag = 1
                    })
                }else{
                    mViewModel.setCollectStatus(mShopId,3,0).observe(this, Observer {
                        if (it == null) return@Observer
                        mBinding.includeCourseCollection.rightImageView.setImageResource(R.mipmap.icon_collection_default)
                        mBinding.includeCourseCollection.rightImageView.tag = 0
                    })
                }
            }
        }
    }
    override fun createViewModel(): ShopViewModel {
        // On recreation the provider returns the stored instance instead of asking the factory
        // again.
        return ViewModelProviders.of(this,ShopViewModelFactory()).get(ShopViewModel::class.java)
    }

    private fun initBanner(){
        mBinding.banner.setImageLoader(object : ImageLoader(){
            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                // The banner passes each entry of imgUrls, set in loadData, as the path to load.
                val requestBuilder = Glide.with(context).load(path)
                requestBuilder.apply(RequestOptions().placeholder(R.mipmap.icon_default_course))
                requestBuilder.into(imageView)
            }
        })
        mBinding.banner.setDelayTime(2000)
        mBinding.banner.isAutoPlay(true)
        mBinding.banner.setBannerStyle(1)
    }

    private val mShopDetailHotAdapter by lazy {
        ShopDetailHotAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // A ctype of "0" opens this same detail route for the recommended item; any other
                // value opens course detail with the id as cid.
                if (item.ctype == "0"){
                    ARouter.getInstance().build("/moduleShop/bookDetail").withString("bookId",item.id).navigation()
                }else{
                    ARouter.getInstance().build("/moduleCourse/courseDetail").withString("cid",item.id).navigation()
                }
            }
        }
    }


    /**
     * 联系客服
     */
    fun contactCustomerService(){
        ARouter.getInstance().build("/moduleMessage/customServiceAgent").navigation()
    }

    /**
     * 跳转下单页面，需先登录
     */
    fun payOrder(){
        if (!SPUtil.isLogin()){
            Toast.makeText(applicationContext,"请先登录",Toast.LENGTH_SHORT).show()
        }else{
            // Nothing happens until loadData has stored a model; the first image URL is sent as
            // imgUrl.
            mBinding.model?.let {
               val postCard =  ARouter.getInstance().build("/modulePay/shopPayOrder")
                    .withString("shopId",mShopId)
                    .withString("name",it.name)
                    .withString("realPrice",it.realPrice)
                    .withString("imgUrl",it.imgUrls[0])
                    .withString("expressCost",it.expressCost)
                    // Address extras are added only when the item has an address; addressShow
                    // joins name, phone, address and addtional with single spaces, so n, p, a and
                    // x give "n p a x".
                    if (it.addressEntity != null){
                        val addressName = it.addressEntity!!.name
                        val addressPhone = it.addressEntity!!.phone
                        val addressStr = it.addressEntity!!.address
                        val addressAdditional = it.addressEntity!!.addtional
                        postCard
                            .withInt("addressId",it.addressEntity!!.addressId)
                            .withString("addressShow","$addressName $addressPhone $addressStr $addressAdditional")
                    }
                // Navigation runs with or without the address extras, after the builder has all of
                // them.
                postCard.navigation()
            }
        }
    }
}
