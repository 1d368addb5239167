package com.melvario.moduleorder.data.model

import com.melvario.libprovider.data.model.BaseModel

/**
 * One order as the order-detail screen shows it. referenceType / a course's type: 0 course,
 * 1 course pack, else a book; status 0 unpaid, 1 to ship, 3 done, 6 cancelled; payType 0 WeChat,
 * 1 Alipay. courseList holds the items of a multi-item order.
 */
data class MyOrderDetailModel(val orderVo: OrderVo? = null) : BaseModel() {

    data class OrderVo(
        val orderId: String = "",
        val referenceId: String = "",
        val referenceName: String = "",
        val referenceType: Int = 0,
        val imageUrl: String? = null,
        val num: Int = 1,
        val totalPrice: Double = 0.0,
        val realPrice: Double = 0.0,
        val distributionFee: Double = 0.0,
        val activityValue: Double = 0.0,
        val couponValue: Double = 0.0,
        val createTime: String = "",
        val payTime: String? = null,
        val payType: Int? = null,
        val status: Int = 0,
        val address: String? = null,
        val deliveryCompany: String? = null,
        val deliveryNum: String? = null,
        val cpCode: String? = null,
        val courseList: List<Course>? = null,
    )

    data class Course(
        val referenceId: String = "",
        val referenceName: String = "",
        val type: Int = 0,
        val imageUrl: String? = null,
        val price: Double = 0.0,
        val realPrice: Double = 0.0,
        val sumCount: Int = 0,
        val num: Int = 1,
    )
}
