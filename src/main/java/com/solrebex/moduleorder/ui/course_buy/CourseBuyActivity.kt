/*
 * Confirms a course purchase. The view model keeps the course, spec, address, remarks and payment
 * type, the layout binds to it, and the intent extras fill whatever is still empty. A change of
 * default address in the address list reloads the address here. Tapping a payment option sets
 * payType, and its observer redraws both radio marks. Buying checks the address, then creates the
 * order. A free order opens the success page; any other order is handed to OrderPay, whose result
 * callback finishes this page.
 */
package com.solrebex.moduleorder.ui.course_buy

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.channel.receiveTag
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libpay.ali.AliPay
import com.solrebex.libpay.wechat.WechatPay
import com.solrebex.moduleorder.R
import com.solrebex.moduleorder.common.OrderPay
import com.solrebex.moduleorder.common.PAY_TYPE_ALIPAY
import com.solrebex.moduleorder.common.PAY_TYPE_WECHAT
import com.solrebex.moduleorder.common.reqDefaultAddress
import com.solrebex.moduleorder.databinding.ActivityCourseBuyBinding
import com.solrebex.moduleorder.model.CreateOrder
import com.solrebex.moduleorder.ui.buy_result.success.BuySuccessActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * 确认课程订单：收货地址（课程含讲义时）、规格或课时、备注、支付方式，提交后创建订单并支付
 */
@AndroidEntryPoint
class CourseBuyActivity :
    Hilt_CourseBuyActivity<ActivityCourseBuyBinding>(R.layout.activity_course_buy) {

    @Inject
    lateinit var wechatPay: WechatPay

    @Inject
    lateinit var aliPay: AliPay

    private val viewModel by viewModels<CourseBuyViewModel>()

    /**
     * Built lazily because wechatPay and aliPay are injected only in onCreate, after field
     * initialisers run. OrderPay registers its WeChat event receiver when it is constructed.
     */
    private val orderPay by lazy {
        OrderPay(this, wechatPay, aliPay).apply { onResult = { finish() } }
    }

    override fun startObserve() {
        // The observer redraws from the view model's payType, so the marks match the held choice
        // again after a recreation.
        viewModel.payType.observe(this) { showPayType(it) }
        // The address list sends this tag when the default address changes.
        receiveTag("MODIFY_DEFAULT_ADDRESS") {
            // setAddress needs a coroutine scope for its request, so each tag starts one that is
            // bound to this page's lifecycle.
            scopeNetLife { setAddress() }
        }
    }

    override fun initView() {
        binding.vm = viewModel
        // Touching orderPay here creates it during setup, so its WeChat result receiver is
        // registered before any payment starts.
        orderPay
        binding.slSelectAddress.throttleClick {
            ARouter.getInstance().build("/moduleMine/addressList").navigation(this)
        }
        binding.flPayTypeWechat.throttleClick { viewModel.payType.value = PAY_TYPE_WECHAT }
        binding.flPayTypeAlipay.throttleClick { viewModel.payType.value = PAY_TYPE_ALIPAY }
        binding.slCourseBuyNow.throttleClick { buy() }
    }

    override fun initData() {
        // The saved state starts from the extras of the same names; after a recreation it keeps
        // what the user changed, so the extras only fill what is still empty.
        fun fill(key: String, set: (String) -> Unit, current: String?) {
            val extra = intent.getStringExtra(key)
            if (current.isNullOrEmpty() && !extra.isNullOrEmpty()) set(extra)
        }
        fill("courseId", { viewModel.courseId = it }, viewModel.courseId)
        fill("courseName", { viewModel.courseName.value = it }, viewModel.courseName.value)
        fill("courseImg", { viewModel.courseImg.value = it }, viewModel.courseImg.value)
        fill("courseLessons", { viewModel.courseLessons.value = it }, viewModel.courseLessons.value)
        fill("courseHasLecture", { viewModel.courseHasLecture.value = it }, viewModel.courseHasLecture.value)
        fill("courseRealPrice", { viewModel.courseRealPrice.value = it }, viewModel.courseRealPrice.value)
        fill("specsId", { viewModel.specsId.value = it }, viewModel.specsId.value)
        fill("specsName", { viewModel.specsName.value = it }, viewModel.specsName.value)
        fill("addressId", { viewModel.addressId.value = it }, viewModel.addressId.value)
        fill("addressName", { viewModel.addressName.value = it }, viewModel.addressName.value)
        fill("addressPhone", { viewModel.addressPhone.value = it }, viewModel.addressPhone.value)
        fill("addressVal", { viewModel.addressVal.value = it }, viewModel.addressVal.value)
    }

    /**
     * A null answer, when no default address is set, clears all four address fields, so the page
     * stops showing an address that is no longer the default.
     */
    private suspend fun CoroutineScope.setAddress() {
        val address = reqDefaultAddress()
        viewModel.addressId.value = address?.addressId.orEmpty()
        viewModel.addressName.value = address?.name.orEmpty()
        viewModel.addressPhone.value = address?.phone.orEmpty()
        viewModel.addressVal.value = address?.fullAddress().orEmpty()
    }

    private fun buy() {
        // A course with printed lectures is shipped, so it needs an address.
        if (viewModel.courseHasLecture.value == "1" && viewModel.addressId.value.isNullOrEmpty()) {
            toast("请选择收货地址")
            return
        }
        // With no choice made yet, the order goes out as WeChat, which matches the mark
        // showPayType draws for any value other than Alipay.
        val payType = viewModel.payType.value ?: PAY_TYPE_WECHAT
        scopeDialog {
            // referType "0" marks a course. The address is sent only when courseHasLecture is "1"
            // and as an empty string otherwise, so an unshipped course never carries an address.
            val order = Post<CreateOrder>("order/create") {
                json(
                    "referenceId" to viewModel.courseId,
                    "referType" to "0",
                    "specsId" to viewModel.specsId.value,
                    "addressId" to if (viewModel.courseHasLecture.value == "1") viewModel.addressId.value else "",
                    "remarks" to viewModel.remarks.value,
                    "payType" to payType
                )
            }.await()
            if (order.status == "1") {
                // Nothing to pay: the course is already the student's.
                startActivity(Intent(this@CourseBuyActivity, BuySuccessActivity::class.java))
                finish()
            } else {
                // OrderPay handles the payment from here, opens the success or failure page, and
                // its onResult then finishes this page.
                orderPay.pay(order.orderId, payType)
            }
        }
    }

    private fun showPayType(payType: String?) {
        val selected = ContextCompat.getColor(this, R.color.primary)
        val normal = ContextCompat.getColor(this, R.color.text_tertiary)
        // Any value other than Alipay, including null, marks WeChat as chosen.
        val alipay = payType == PAY_TYPE_ALIPAY
        binding.tvPayTypeAlipay.text = if (alipay) "●" else "○"
        binding.tvPayTypeAlipay.setTextColor(if (alipay) selected else normal)
        binding.tvPayTypeWechat.text = if (alipay) "○" else "●"
        binding.tvPayTypeWechat.setTextColor(if (alipay) normal else selected)
    }
}
