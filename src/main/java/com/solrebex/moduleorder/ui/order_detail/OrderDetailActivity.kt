/*
 * Shows one order's details and lets the user confirm receipt or copy the tracking number. Both
 * server calls send the same orderId and referType, read from the launching intent. requestData
 * runs at startup and again after a successful confirm, refreshing the bound order info and the
 * view model's delivery fields.
 */
package com.solrebex.moduleorder.ui.order_detail

import android.content.ClipData
import android.content.ClipboardManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseMVMActivity
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbaseprovider.events.OrderConfirm
import com.solrebex.moduleorder.R
import com.solrebex.moduleorder.databinding.ActivityOrderDetailBinding
import com.solrebex.moduleorder.model.OrderDetail
import dagger.hilt.android.AndroidEntryPoint

/**
 * 订单详情
 */
@AndroidEntryPoint
class OrderDetailActivity :
    Hilt_OrderDetailActivity<ActivityOrderDetailBinding>(R.layout.activity_order_detail) {

    private val viewModel: OrderDetailViewModel by viewModels()

    /**
     * Lazy, so the extra is read on first use, after the intent is available.
     */
    private val orderId: String? by lazy {
        intent.getStringExtra("orderId")
    }

    private val referType: String? by lazy {
        intent.getStringExtra("referType")
    }

    override fun initView() {
        binding.slOrderDetailConfirm.throttleClick {
            // The steps run in order: a failed await ends the block, so the toast, refresh and
            // event happen only after the server accepts the confirm.
            scopeDialog {
                Post<BaseBean>("pay/confirm")
                {
                    json("orderId" to orderId, "referType" to referType)
                }.await()
                "收货成功".toast()
                requestData()
                OrderConfirm().sendEvent()
            }
        }
        binding.tvOrderDetailCopy.throttleClick {
            // Copies the text the express number view shows at tap time, not a stored value.
            val clip = ClipData.newPlainText("expressNo", binding.tvExpressNo.text.toString())
            val clipboard =
                ContextCompat.getSystemService(this@OrderDetailActivity, ClipboardManager::class.java)
            // The service lookup may return null; then nothing is copied, but the toast still
            // shows.
            clipboard?.setPrimaryClip(clip)
            "复制到剪贴板".toast()
        }
    }

    override fun initData() {
        requestData()
    }

    private fun requestData() {
        scopeDialog {
            val orderDetail = Post<OrderDetail>("order/info") {
                json("orderId" to orderId, "referType" to referType)
            }.await()
            // The delivery fields are kept in the view model, while the whole orderInfo is given
            // to the layout binding for display.
            viewModel.deliveryNum = orderDetail.orderInfo.deliveryNum
            viewModel.deliveryCompany = orderDetail.orderInfo.deliveryCompany
            binding.orderInfo = orderDetail.orderInfo
        }
    }
}
