/*
 * Confirms a textbook order and pays for it. ShopBuyViewModel holds the book, address, prices,
 * remarks and pay method, and the page creates the order on the server and then pays it through
 * OrderPay. The intent extras fill a field only while its saved value is empty. The shown address
 * follows shopAddressId, and a MODIFY_DEFAULT_ADDRESS tag reloads the default address into all
 * four address fields. The pay buttons write payType, and its observer repaints the two radio
 * marks.
 */
package com.solrebex.moduleorder.ui.shop_buy

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.channel.receiveTag
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.exts.visible
import com.solrebex.libpay.ali.AliPay
import com.solrebex.libpay.wechat.WechatPay
import com.solrebex.moduleorder.R
import com.solrebex.moduleorder.common.OrderPay
import com.solrebex.moduleorder.common.PAY_TYPE_ALIPAY
import com.solrebex.moduleorder.common.PAY_TYPE_WECHAT
import com.solrebex.moduleorder.common.reqDefaultAddress
import com.solrebex.moduleorder.databinding.ActivityShopBuyBinding
import com.solrebex.moduleorder.model.CreateOrder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 确认教材订单：收货地址、教材、运费、备注、支付方式，提交后创建订单并支付
 */
@AndroidEntryPoint
class ShopBuyActivity :
    Hilt_ShopBuyActivity<ActivityShopBuyBinding>(R.layout.activity_shop_buy) {

    @Inject
    lateinit var wechatPay: WechatPay

    @Inject
    lateinit var aliPay: AliPay

    private val viewModel by viewModels<ShopBuyViewModel>()

    private val orderPay by lazy {
        // The page closes as soon as OrderPay reports a result.
        OrderPay(this, wechatPay, aliPay).apply { onResult = { finish() } }
    }

    override fun startObserve() {
        // payType starts as "0" in the saved state, so WeChat is painted as selected on first
        // display.
        viewModel.payType.observe(this) { showPayType(it) }
        viewModel.shopAddressId.observe(this) {
            // An empty id hides the address block and shows the no-address hint instead.
            if (it.isNullOrEmpty()) {
                binding.llShopBuyAddress.gone()
                binding.tvShopBuyNoAddress.visible()
            } else {
                binding.llShopBuyAddress.visible()
                binding.tvShopBuyNoAddress.gone()
            }
        }
        // The address list sends this tag when the default address changes.
        receiveTag("MODIFY_DEFAULT_ADDRESS") {
            scopeNetLife {
                // When there is no default address, address is null and all four fields become
                // empty strings, which also switches the page to the no-address hint.
                val address = reqDefaultAddress()
                viewModel.shopAddressName.value = address?.name.orEmpty()
                viewModel.shopAddressPhone.value = address?.phone.orEmpty()
                viewModel.shopAddressVal.value = address?.fullAddress().orEmpty()
                viewModel.shopAddressId.value = address?.addressId.orEmpty()
            }
        }
    }

    override fun initView() {
        binding.vm = viewModel
        orderPay
        binding.slShopBuyAddress.throttleClick {
            // Opens the address list; a changed default address comes back through the
            // MODIFY_DEFAULT_ADDRESS tag.
            ARouter.getInstance().build("/moduleMine/addressList").navigation(this)
        }
        binding.flShopBuyPayWechat.throttleClick { viewModel.payType.value = PAY_TYPE_WECHAT }
        binding.flShopBuyPayAlipay.throttleClick { viewModel.payType.value = PAY_TYPE_ALIPAY }
        binding.slShopBuyNow.throttleClick { buy() }
    }

    override fun initData() {
        // After a recreation the saved state keeps the user's changes; the extras fill only what
        // is still empty.
        fun fill(key: String, field: androidx.lifecycle.MutableLiveData<String>) {
            val extra = intent.getStringExtra(key)
            // With a saved shopAddressId of "12" and an extra of "7", the field stays "12". An
            // empty extra never clears a value.
            if (field.value.isNullOrEmpty() && !extra.isNullOrEmpty()) field.value = extra
        }
        if (viewModel.shopId.isEmpty()) viewModel.shopId = intent.getStringExtra("shopId").orEmpty()
        // Unlike the other fields, pageType is overwritten whenever the extra is present.
        intent.getStringExtra("pageType")?.let { viewModel.pageType = it }
        fill("shopName", viewModel.shopName)
        fill("shopImg", viewModel.shopImg)
        fill("shopRealPrice", viewModel.shopRealPrice)
        fill("shopExpressCost", viewModel.shopExpressCost)
        fill("shopHasLecture", viewModel.shopHasLecture)
        fill("shopAddressName", viewModel.shopAddressName)
        fill("shopAddressPhone", viewModel.shopAddressPhone)
        fill("shopAddressVal", viewModel.shopAddressVal)
        fill("shopAddressId", viewModel.shopAddressId)
        // An empty price is shown as ￥0. These three texts are set once here, not through
        // observers.
        binding.tvShopBuyPrice.text = "￥${viewModel.shopRealPrice.value.orEmpty().ifEmpty { "0" }}"
        binding.tvShopBuyExpressCost.text = "￥${viewModel.shopExpressCost.value.orEmpty().ifEmpty { "0" }}"
        // For a price of "39.90" and shipping of "10", the total is 49.90, shown as ￥49.9 after
        // trailing zeros are stripped.
        binding.tvShopBuyTotal.text = "实付：￥${viewModel.totalPrice()}"
    }

    private fun buy() {
        // A book is always shipped.
        if (viewModel.shopAddressId.value.isNullOrEmpty()) {
            // Without an address nothing is sent.
            toast("请选择收货地址")
            return
        }
        // If payType is null, the order is paid with WeChat.
        val payType = viewModel.payType.value ?: PAY_TYPE_WECHAT
        scopeDialog {
            // The server creates the order first and returns its id. If the request fails, it
            // throws inside scopeDialog and payment is never started.
            val order = Post<CreateOrder>("order/create") {
                json(
                    "referenceId" to viewModel.shopId,
                    "referType" to "1",
                    "addressId" to viewModel.shopAddressId.value,
                    "remarks" to viewModel.remarks.value,
                    "payType" to payType
                )
            }.await()
            // The same payType goes to both order creation and payment, so the two agree.
            orderPay.pay(order.orderId, payType)
        }
    }

    private fun showPayType(payType: String?) {
        val selected = ContextCompat.getColor(this, R.color.primary)
        val normal = ContextCompat.getColor(this, R.color.text_tertiary)
        // Any value other than Alipay's, including null, marks WeChat as selected.
        val alipay = payType == PAY_TYPE_ALIPAY
        binding.tvShopBuyPayAlipay.text = if (alipay) "●" else "○"
        binding.tvShopBuyPayAlipay.setTextColor(if (alipay) selected else normal)
        binding.tvShopBuyPayWechat.text = if (alipay) "○" else "●"
        binding.tvShopBuyPayWechat.setTextColor(if (alipay) normal else selected)
    }
}
