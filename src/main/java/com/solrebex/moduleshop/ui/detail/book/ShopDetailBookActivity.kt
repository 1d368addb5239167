/*
 * Shows a textbook product page. initData stores the book id from the intent in the view model,
 * fetches the detail, binds it to the layout and loads its intro into a web view that initView
 * adds to llRoot at runtime. The buy button fetches the detail again and routes to the order
 * screen with the price, fee, id, name, image and, when present, the default address. A second
 * button opens customer service.
 */
package com.solrebex.moduleshop.ui.detail.book

import android.graphics.Color
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbaseprovider.manager.CustomServeManager
import com.solrebex.libbaseprovider.widget.web.CommonRichTextWebView
import com.solrebex.moduleshop.R
import com.solrebex.moduleshop.databinding.ActivityShopDetailBookBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * @des 教材
 */
@AndroidEntryPoint
class ShopDetailBookActivity :
    Hilt_ShopDetailBookActivity<ActivityShopDetailBookBinding>(R.layout.activity_shop_detail_book) {
    val viewModel by viewModels<ShopDetailBookViewModel>()

    /**
     * Created lazily with the application context and bound to this activity's lifecycle; it is
     * first touched in initView, when it is added to llRoot.
     */
    private val richTextWebView: CommonRichTextWebView by lazy {
        CommonRichTextWebView(applicationContext).apply { bindLifecycle(lifecycle) }
    }

    override fun initView() {
        this.statusBarColor(Color.WHITE)//设置状态栏背景色
        this.darkMode(true)//由于状态栏颜色设置成了白色,则需要设置状态栏内容显示成灰色

        binding.llRoot.addView(
            richTextWebView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
            )
        )
        //立即购买
        binding.courseSlBuyNow.throttleClick {
            // Runs the request in a lifecycle-bound scope and fetches the detail again instead of
            // reusing the one from initData, so the route extras come from this response.
            scopeNetLife {
                val book = viewModel.reqShopDetailBookData()
                val bookInfo = book.info
                val address = book.defAddress
                ARouter.getInstance().build("/moduleOrder/shopBuy")
                    .withString("pageType", "book")
                    .withString("shopExpressCost", bookInfo.distributionFee)
                    .withString("shopRealPrice", bookInfo.realPrice)
                    .withString("shopId", bookInfo.bookId)
                    .withString("shopHasLecture", bookInfo.hasLecture)

                    .withString("shopName", bookInfo.name)
                    .withString("shopImg", bookInfo.url)
                    .apply {
                        // Address extras are added only when defAddress is non-null; otherwise the
                        // order screen receives none of the four address keys.
                        address?.let {
                            this
                                .withString("shopAddressId", it.addressId)
                                .withString("shopAddressName", it.name)
                                .withString(
                                    "shopAddressVal",
                                    it.address + " " + it.addtional
                                )
                                .withString("shopAddressPhone", it.phone)
                        }
                    }
                    .navigation()

            }

        }
        //自定义客服
        binding.flShopDetailCustomServer.throttleClick {
            CustomServeManager.openCustomServeAct(this@ShopDetailBookActivity)
        }


    }

    override fun initData() {
        // A missing extra becomes an empty string rather than null.
        viewModel.bookId = intent.getStringExtra("bookId") ?: ""
        scopeNetLife {
            val bookInfo = viewModel.reqShopDetailBookData().info
            // The layout gets the book through data binding, while the intro goes only to the web
            // view.
            binding.setModel(bookInfo)
            richTextWebView.setRichTextData(bookInfo.intro)
        }
    }
}
