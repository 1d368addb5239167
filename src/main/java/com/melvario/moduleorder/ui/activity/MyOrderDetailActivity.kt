/*
 * Shows the detail screen for one order. initData reads an order id and reference type from the
 * launching intent and asks MyOrderViewModel for the order. When the observed result carries an
 * order object, it inserts item rows into the root LinearLayout: one per course, or a single row
 * built from the order itself. It then fills the totals, status and trade fields and appends
 * payment rows built in code. While filling the delivery section it stores the delivery number and
 * carrier code in fields, which onClick later reads to copy the number or open a tracking page
 * through ARouter.
 */
package com.melvario.moduleorder.ui.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.melvario.libbase.ext.ImageLoader
import com.melvario.libbase.ext.ToastUtil
import com.melvario.libbase.ext.click
import com.melvario.libbase.ext.visible
import com.melvario.libbase.ui.activity.BaseMVVMActivity
import com.melvario.libbase.util.LogUtil
import com.melvario.libbase.widget.HeaderBar
import com.melvario.moduleorder.R
import com.melvario.moduleorder.data.vm.MyOrderViewModel
import com.melvario.moduleorder.data.vm.MyOrderViewModelFactory
import kotlinx.android.synthetic.main.activity_my_order_detail.*

class MyOrderDetailActivity : BaseMVVMActivity<MyOrderViewModel>() {
    override fun getLayoutId() = R.layout.activity_my_order_detail

    override fun initView() {
        hideStatusBarView()
        findViewById<HeaderBar>(R.id.mHbMyOrderDetail).rightTextView.click { }
        // Both views go to the base-class helper, and their ids are handled in onClick below.
        setOnClickListeners(
            findViewById(R.id.mTvMyOrderDetailCopy),
            findViewById(R.id.mTvMyOrderDetailExpressDelivery)
        )
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.mTvMyOrderDetailCopy -> {
                val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // deliveryNum keeps its initial empty value until initData sees a non-empty
                // delivery number, so before that an empty text is copied.
                val clipData = ClipData.newPlainText("Label", deliveryNum)
                clipboardManager.setPrimaryClip(clipData)
                ToastUtil.show(this, "已复制到粘贴板")
            }
            R.id.mTvMyOrderDetailExpressDelivery -> {
                // The templates insert both fields as they stand, so before delivery data arrives
                // mailNo and cpCode are empty in the URL.
                val webUrl = "https://h5.m.taobao.com/guoguo/app-guoguo-detail-cp/index.html?mailNo=$deliveryNum&cpCode=$cpCode#/"
                ARouter.getInstance()
                    .build("/moduleWeb/web")
                    .withString("DATA_WEB_URL", webUrl)
                    .withString("DATA_WEB_TITLE", "快递信息")
                    .navigation()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Without an orderId nothing is requested, and the screen keeps only what the layout
        // itself shows.
        val orderId = intent.getStringExtra("orderId")
        if (orderId == null) {
            LogUtil.error("orderId没传进来")
            return
        }
        // -1 is the fallback when the caller passed no type.
        val type = intent.getIntExtra("referenceType", -1)
        mViewModel.getOrderDetail(orderId, type).observe(this, Observer {
            hideLoading()
            it.orderVo?.also { orderVo ->
                if (orderVo.courseList.isNullOrEmpty()) {
                    val view = LayoutInflater.from(this).inflate(
                        R.layout.view_order_detail_item,
                        mLlMyOrderDetailRoot,
                        false
                    )
                    // OR-ing the flag keeps the paint's existing flags and adds strike-through, so
                    // the list price shows crossed out next to the real price.
                    view.findViewById<TextView>(R.id.mTvMyOrderDetailPrice).paint.apply {
                        flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
                    ImageLoader.load(
                        view.findViewById(R.id.mIvMyOrderDetail),
                        orderVo.imageUrl ?: ""
                    )
                    view.findViewById<TextView>(R.id.mTvMyOrderDetailName).text =
                        orderVo.referenceName
                    view.findViewById<TextView>(R.id.mTvMyOrderDetailPrice).text =
                        "￥" + orderVo.totalPrice.toString()
                    view.findViewById<TextView>(R.id.mTvMyOrderDetailRealPrice).text =
                        "￥" + orderVo.realPrice.toString()
                    view.findViewById<TextView>(R.id.mTvMyOrderDetailCount).text =
                        when (orderVo.referenceType) {
                            0 -> "${intent.getIntExtra("counts", -1)}个课时"
                            1 -> "${intent.getIntExtra("counts", -1)}个课程"
                            else -> "x${orderVo.num}"
                        }
                    view.click { navigateToDetail(orderVo.referenceType, orderVo.referenceId) }
                    // Index 2 places the row right after the root's first two children, ahead of
                    // whatever sat at position 2.
                    mLlMyOrderDetailRoot.addView(view, 2)
                } else {
                    // i starts at 2 and rises per course, so courses keep list order: the first
                    // goes to 2, the second to 3, and so on, all above the children that were at
                    // 2.
                    var i = 2
                    orderVo.courseList.forEach { course ->
                        val view = LayoutInflater.from(this).inflate(
                            R.layout.view_order_detail_item,
                            mLlMyOrderDetailRoot,
                            false
                        )
                        view.findViewById<TextView>(R.id.mTvMyOrderDetailPrice).paint.apply {
                            flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
                        ImageLoader.load(
                            view.findViewById(R.id.mIvMyOrderDetail),
                            course.imageUrl ?: ""
                        )
                        view.findViewById<TextView>(R.id.mTvMyOrderDetailName).text =
                            course.referenceName
                        view.findViewById<TextView>(R.id.mTvMyOrderDetailPrice).text =
                            "￥" + course.price.toString()
                        view.findViewById<TextView>(R.id.mTvMyOrderDetailRealPrice).text =
                            "￥" + course.realPrice.toString()
                        view.findViewById<TextView>(R.id.mTvMyOrderDetailCount).text =
                            when (course.type) {
                                0 -> "${course.sumCount}个课时"
                                1 -> "${course.sumCount}个课程"
                                else -> "x${course.num}"
                            }
                        // Each row opens the screen for its own course type and id, not the
                        // order's.
                        view.click { navigateToDetail(course.type, course.referenceId) }
                        mLlMyOrderDetailRoot.addView(view, i)
                        i++
                    }
                }

                findViewById<TextView>(R.id.mTvMyOrderDetailTotalPrice).text =
                    "￥" + orderVo.realPrice.toString()
                findViewById<TextView>(R.id.mTvMyOrderDetailDistributionFee).text =
                    "￥" + orderVo.distributionFee.toString()
                // The payable amount is the real price plus the distribution fee, e.g. 99 and 10
                // show as ￥ followed by their sum.
                findViewById<TextView>(R.id.mTvMyOrderDetailShouldRealPrice).text =
                    "￥" + (orderVo.realPrice + orderVo.distributionFee).toString()
                // Activity and coupon values are shown as deductions with a leading minus.
                findViewById<TextView>(R.id.mTvMyOrderDetailAct).text =
                    "-¥" + orderVo.activityValue.toString()
                findViewById<TextView>(R.id.mTvMyOrderDetailCoupon).text =
                    "-¥" + orderVo.couponValue.toString()
                findViewById<TextView>(R.id.mTvMyOrderDetailTradeNo).text = orderVo.orderId
                findViewById<TextView>(R.id.mTvMyOrderDetailCreateOrderDate).text =
                    orderVo.createTime
                // The delivery section appears only for a non-empty number. Otherwise the section
                // keeps its layout state and the fields stay empty for onClick.
                if (!orderVo.deliveryNum.isNullOrEmpty()) {
                    findViewById<LinearLayout>(R.id.mLlMyOrderDetailExpressDelivery).visible()
                    findViewById<TextView>(R.id.mTvMyOrderDetailAddress).text = orderVo.address
                    findViewById<TextView>(R.id.mTvMyOrderDetailExpressDelivery).text =
                        "${orderVo.deliveryCompany}  ${orderVo.deliveryNum}"
                    deliveryNum = orderVo.deliveryNum
                    cpCode = orderVo.cpCode ?: ""
                }
                // Statuses other than 0, 1, 3 and 6 leave the status text as the layout set it.
                when (orderVo.status) {
                    0 -> findViewById<TextView>(R.id.mTvOrderStatus).text = "订单状态: 待付款"
                    1 -> findViewById<TextView>(R.id.mTvOrderStatus).text = "订单状态: 待发货"
                    3 -> findViewById<TextView>(R.id.mTvOrderStatus).text = "订单状态: 已完成"
                    // 已取消
                    6 -> findViewById<TextView>(R.id.mTvOrderStatus).text = "订单状态: 已取消"
                }
                // Info rows are appended at the end of the root, so pay time always precedes pay
                // method.
                if (orderVo.payTime != null) {
                    addInfoRow("支付时间", orderVo.payTime)
                }
                // The method row needs a status other than 0 and a payType of 0 or 1; any other
                // payType adds nothing.
                if (orderVo.status != 0 && orderVo.payType != null) {
                    if (orderVo.payType == 0) {
                        addInfoRow("支付方式", "微信")
                    } else if (orderVo.payType == 1) {
                        addInfoRow("支付方式", "支付宝")
                    }
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun addInfoRow(title: String, value: String?) {
        val row = LinearLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelOffset(R.dimen.dp_44)
            ).apply {
                topMargin = resources.getDimensionPixelOffset(R.dimen.dp_1)
            }
            gravity = Gravity.CENTER_VERTICAL
            setPadding(
                resources.getDimensionPixelOffset(R.dimen.dp_10),
                0,
                resources.getDimensionPixelOffset(R.dimen.dp_10),
                0
            )
            setBackgroundColor(
                ContextCompat.getColor(this@MyOrderDetailActivity, android.R.color.white)
            )
        }

        TextView(this).apply {
            text = "$title  "
            setTextColor(Color.parseColor("#666666"))
            // getDimension already returns pixels, so COMPLEX_UNIT_PX applies the size without
            // scaling it a second time.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.sp_12)
            )
            row.addView(this)
        }

        TextView(this).apply {
            text = value
            setTextColor(Color.parseColor("#333333"))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.sp_12)
            )
            row.addView(this)
        }

        mLlMyOrderDetailRoot.addView(row)
    }

    // Type 0 opens course detail and type 1 opens course-pack detail, both with "cid". Any other
    // value, including -1, opens book detail with "bookId".
    private fun navigateToDetail(referenceType: Int, referenceId: String) {
        when (referenceType) {
            0 -> {
                ARouter.getInstance().build("/moduleCourse/courseDetail")
                    .withString("cid", referenceId)
                    .navigation()
            }

            1 -> {
                ARouter.getInstance().build("/moduleCourse/coursePackDetail")
                    .withString("cid", referenceId)
                    .navigation()
            }

            else -> {
                ARouter.getInstance().build("/moduleShop/bookDetail")
                    .withString("bookId", referenceId)
                    .navigation()
            }
        }
    }

    // The factory builds the ViewModel, and ViewModelProviders ties its lifetime to this activity.
    override fun createViewModel(): MyOrderViewModel =
        ViewModelProviders.of(this, MyOrderViewModelFactory()).get(MyOrderViewModel::class.java)

    // Written by initData once delivery data is shown and read by onClick for copying and
    // tracking; both start empty.
    private var deliveryNum: String? = ""
    private var cpCode = ""
}
