package com.solrebex.moduleorder.model

import com.solrebex.libbase.base.BaseBean

/**
 * Answer of `order/info`: one order of the signed-in student.
 */
data class OrderDetail(
    val orderInfo: OrderDetailInfo
) : BaseBean() {

    /**
     * One order, as `order/info` and the rows of `order/page` carry it. referType "0" is a
     * course, "1" a book; status "0" unpaid, "1" paid (a book waits for shipping), "2" shipped,
     * "3" received.
     */
    data class OrderDetailInfo(
        val orderId: String,
        val orderNo: String,
        val referType: String,
        val referenceId: String,
        val referenceName: String,
        val imageUrl: String?,
        val price: String?,
        val realPrice: String?,
        val num: String?,
        val status: String,
        val statusName: String?,
        val payType: String?,
        val createTime: String?,
        val payTime: String?,
        val addressName: String?,
        val addressPhone: String?,
        val addressVal: String?,
        val deliveryNum: String?,
        val deliveryCompany: String?,
        val remarks: String?
    ) {
        fun realPriceStr(): String = "￥${realPrice.orEmpty().ifEmpty { "0" }}"

        fun isUnpaid(): Boolean = status == "0"

        fun isShipped(): Boolean = status == "2"

        /** A course needs no shipping address unless its spec ships material. */
        fun hasAddress(): Boolean = !addressName.isNullOrEmpty()

        fun hasDelivery(): Boolean = !deliveryNum.isNullOrEmpty()

        fun addressStr(): String = "${addressName.orEmpty()}  ${addressPhone.orEmpty()}\n${addressVal.orEmpty()}"

        fun deliveryCompanyStr(): String = "快递公司：${deliveryCompany.orEmpty()}"

        fun orderNoStr(): String = "订单编号：$orderNo"

        fun createTimeStr(): String = "下单时间：${createTime.orEmpty()}"

        fun payTimeStr(): String = if (payTime.isNullOrEmpty()) "" else "支付时间：$payTime"

        fun remarksStr(): String = if (remarks.isNullOrEmpty()) "" else "备注：$remarks"
    }
}
