// Generated from res/layout/activity_my_order_detail.xml in the shape of the Kotlin Android Extensions plugin's synthetic
// properties (the plugin left Kotlin in 1.8): one view accessor per id, for activities and fragments.
@file:JvmName("ActivityMyOrderDetailKt")
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_my_order_detail

import android.app.Activity
import androidx.fragment.app.Fragment
import com.melvario.moduleorder.R

val Activity.mLlMyOrderDetailRoot: android.widget.LinearLayout get() = findViewById(R.id.mLlMyOrderDetailRoot)
val Fragment.mLlMyOrderDetailRoot: android.widget.LinearLayout get() = requireView().findViewById(R.id.mLlMyOrderDetailRoot)

val Activity.mHbMyOrderDetail: com.melvario.libbase.widget.HeaderBar get() = findViewById(R.id.mHbMyOrderDetail)
val Fragment.mHbMyOrderDetail: com.melvario.libbase.widget.HeaderBar get() = requireView().findViewById(R.id.mHbMyOrderDetail)

val Activity.mTvMyOrderDetailCopy: android.widget.TextView get() = findViewById(R.id.mTvMyOrderDetailCopy)
val Fragment.mTvMyOrderDetailCopy: android.widget.TextView get() = requireView().findViewById(R.id.mTvMyOrderDetailCopy)

val Activity.mTvMyOrderDetailExpressDelivery: android.widget.TextView get() = findViewById(R.id.mTvMyOrderDetailExpressDelivery)
val Fragment.mTvMyOrderDetailExpressDelivery: android.widget.TextView get() = requireView().findViewById(R.id.mTvMyOrderDetailExpressDelivery)

val Activity.mTvMyOrderDetailPrice: android.widget.TextView get() = findViewById(R.id.mTvMyOrderDetailPrice)
val Fragment.mTvMyOrderDetailPrice: android.widget.TextView get() = requireView().findViewById(R.id.mTvMyOrderDetailPrice)

val Activity.mIvMyOrderDetail: android.widget.ImageView get() = findViewById(R.id.mIvMyOrderDetail)
val Fragment.mIvMyOrderDetail: android.widget.ImageView get() = requireView().findViewById(R.id.mIvMyOrderDetail)

val Activity.mTvMyOrderDetailName: android.widget.TextView get() = findViewById(R.id.mTvMyOrderDetailName)
val Fragment.mTvMyOrderDetailName: android.widget.TextView get() = requireView().findViewById(R.id.mTvMyOrderDetailName)

val Activity.mTvMyOrderDetailRealPrice: android.widget.TextView get() = findViewById(R.id.mTvMyOrderDetailRealPrice)
val Fragment.mTvMyOrderDetailRealPrice: android.widget.TextView get() = requireView().findViewById(R.id.mTvMyOrderDetailRealPrice)

val Activity.mTvMyOrderDetailCount: android.widget.TextView get() = findViewById(R.id.mTvMyOrderDetailCount)
val Fragment.mTvMyOrderDetailCount: android.widget.TextView get() = requireView().findViewById(R.id.mTvMyOrderDetailCount)

val Activity.mTvMyOrderDetailTotalPrice: android.widget.TextView get() = findViewById(R.id.mTvMyOrderDetailTotalPrice)
val Fragment.mTvMyOrderDetailTotalPrice: android.widget.TextView get() = requireView().findViewById(R.id.mTvMyOrderDetailTotalPrice)

val Activity.mTvMyOrderDetailDistributionFee: android.widget.TextView get() = findViewById(R.id.mTvMyOrderDetailDistributionFee)
val Fragment.mTvMyOrderDetailDistributionFee: android.widget.TextView get() = requireView().findViewById(R.id.mTvMyOrderDetailDistributionFee)

val Activity.mTvMyOrderDetailShouldRealPrice: android.widget.TextView get() = findViewById(R.id.mTvMyOrderDetailShouldRealPrice)
val Fragment.mTvMyOrderDetailShouldRealPrice: android.widget.TextView get() = requireView().findViewById(R.id.mTvMyOrderDetailShouldRealPrice)

val Activity.mTvMyOrderDetailAct: android.widget.TextView get() = findViewById(R.id.mTvMyOrderDetailAct)
val Fragment.mTvMyOrderDetailAct: android.widget.TextView get() = requireView().findViewById(R.id.mTvMyOrderDetailAct)

val Activity.mTvMyOrderDetailCoupon: android.widget.TextView get() = findViewById(R.id.mTvMyOrderDetailCoupon)
val Fragment.mTvMyOrderDetailCoupon: android.widget.TextView get() = requireView().findViewById(R.id.mTvMyOrderDetailCoupon)

val Activity.mTvMyOrderDetailTradeNo: android.widget.TextView get() = findViewById(R.id.mTvMyOrderDetailTradeNo)
val Fragment.mTvMyOrderDetailTradeNo: android.widget.TextView get() = requireView().findViewById(R.id.mTvMyOrderDetailTradeNo)

val Activity.mTvMyOrderDetailCreateOrderDate: android.widget.TextView get() = findViewById(R.id.mTvMyOrderDetailCreateOrderDate)
val Fragment.mTvMyOrderDetailCreateOrderDate: android.widget.TextView get() = requireView().findViewById(R.id.mTvMyOrderDetailCreateOrderDate)

val Activity.mLlMyOrderDetailExpressDelivery: android.widget.LinearLayout get() = findViewById(R.id.mLlMyOrderDetailExpressDelivery)
val Fragment.mLlMyOrderDetailExpressDelivery: android.widget.LinearLayout get() = requireView().findViewById(R.id.mLlMyOrderDetailExpressDelivery)

val Activity.mTvMyOrderDetailAddress: android.widget.TextView get() = findViewById(R.id.mTvMyOrderDetailAddress)
val Fragment.mTvMyOrderDetailAddress: android.widget.TextView get() = requireView().findViewById(R.id.mTvMyOrderDetailAddress)

val Activity.mTvOrderStatus: android.widget.TextView get() = findViewById(R.id.mTvOrderStatus)
val Fragment.mTvOrderStatus: android.widget.TextView get() = requireView().findViewById(R.id.mTvOrderStatus)
