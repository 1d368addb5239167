/*
 * Shows the student's orders as a paged list filtered by status tabs, and lets an unpaid order be
 * paid again. The selected tab stores its status in OrderListViewModel, and the paging request
 * reads it from there. A tab switch, a payment result and an OrderConfirm event all run the same
 * refresh, so the list reloads with the current status. Payment goes through one OrderPay helper,
 * which this screen shares with the rows' pay buttons.
 */
package com.solrebex.moduleorder.ui.order_list

import android.content.Intent
import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.solrebex.libbaseprovider.events.OrderConfirm
import com.solrebex.libpay.ali.AliPay
import com.solrebex.libpay.wechat.WechatPay
import com.solrebex.moduleorder.R
import com.solrebex.moduleorder.common.OrderPay
import com.solrebex.moduleorder.common.PAY_TYPE_ALIPAY
import com.solrebex.moduleorder.common.PAY_TYPE_WECHAT
import com.solrebex.moduleorder.databinding.ActivityOrderListBinding
import com.solrebex.moduleorder.model.OrderDetail
import com.solrebex.moduleorder.ui.order_detail.OrderDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 我的订单：按状态分页查看，未支付的订单可再次支付，点击进入订单详情
 */
@AndroidEntryPoint
class OrderListActivity :
    Hilt_OrderListActivity<ActivityOrderListBinding>(R.layout.activity_order_list) {

    @Inject
    lateinit var wechatPay: WechatPay

    @Inject
    lateinit var aliPay: AliPay

    private val viewModel by viewModels<OrderListViewModel>()

    /** Tab titles and the status each one asks for. */
    private val tabs = listOf("全部" to "", "待支付" to "0", "已支付" to "1", "已发货" to "2", "已完成" to "3")

    /**
     * The result callback reloads the list, so a paid order moves out of the unpaid state on
     * screen.
     */
    private val orderPay by lazy {
        OrderPay(this, wechatPay, aliPay).apply { onResult = { binding.prlOrderList.refresh() } }
    }

    override fun startObserve() {
        // A receipt confirmed on the detail page changes the order's status.
        receiveEvent<OrderConfirm> { binding.prlOrderList.refresh() }
    }

    override fun initView() {
        // Reading the lazy property here creates the helper during setup, not inside a later click
        // or coroutine.
        orderPay
        tabs.forEach { (title, status) ->
            val tab = binding.tlOrderList.newTab().setText(title)
            // The tab whose status equals the saved status starts selected. On a first launch
            // status is "", so 全部 is selected.
            binding.tlOrderList.addTab(tab, status == viewModel.status)
        }
        // The listener is added only after the tabs exist, so the initial selection does not start
        // a refresh; initData does that.
        binding.tlOrderList.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Positions follow the order of tabs, so position 2 writes "1", which is paid.
                viewModel.status = tabs[tab.position].second
                binding.prlOrderList.refresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.rvOrderList.linear().setup {
            addType<OrderDetail.OrderDetailInfo>(R.layout.item_order_list)
            onClick(R.id.llItemOrderListRoot) {
                val order = getModel<OrderDetail.OrderDetailInfo>()
                startActivity(
                    Intent(this@OrderListActivity, OrderDetailActivity::class.java)
                        .putExtra("orderId", order.orderId)
                        .putExtra("referType", order.referType)
                )
            }
            onClick(R.id.tvItemOrderListPay) {
                pay(getModel<OrderDetail.OrderDetailInfo>())
            }
        }

        binding.prlOrderList.onRefresh {
            scope {
                // index is the refresh layout's current page, passed as is as the request's page.
                val page = viewModel.reqOrderList(index)
                // The lambda tells the layout whether more pages exist, so loading more stops once
                // the server marks a page as last.
                addData(page.content) { !page.last }
            }
        }
    }

    override fun initData() {
        binding.prlOrderList.refresh()
    }

    /** Lets the student pick WeChat or Alipay, then pays the unpaid order. */
    private fun pay(order: OrderDetail.OrderDetailInfo) {
        // Orders that are not unpaid return here, so their pay button does nothing.
        if (!order.isUnpaid()) return
        // Position 1 picks Alipay; any other position, such as 0, picks WeChat.
        XPopup.Builder(this).asBottomList("选择支付方式", arrayOf("微信支付", "支付宝支付")) { position, _ ->
            val payType = if (position == 1) PAY_TYPE_ALIPAY else PAY_TYPE_WECHAT
            scopeDialog { orderPay.pay(order.orderId, payType) }
        }.show()
    }
}
