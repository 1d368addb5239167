/*
 * Six POST endpoints of the older pay flow. Each public method builds its body with
 * RequestBodyBuilder, enqueues the Call and returns the LiveData made by live. The three
 * order-creating methods share the order builder. They differ only in the endpoint and in whether
 * mode carries a value. Nothing is cached, so every call is a new request.
 */
package com.melvario.modulepay.source.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvario.libbase.data.net.RequestBodyBuilder
import com.melvario.libbase.data.net.RetrofitFactory
import com.melvario.libprovider.data.model.BaseModel
import com.melvario.libprovider.net.callback.ApiCallback
import com.melvario.modulepay.data.model.PayModel
import com.melvario.modulepay.data.model.SelectCouponModel
import com.melvario.modulepay.data.model.ShopPayModel
import com.melvario.modulepay.data.model.StagesInfoModel
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Orders and payment of the older pay screen. Each LiveData gets the answer once it succeeds; a
 * payment that cannot complete here answers with an error, and the order stays unpaid.
 */
class PayRepository {

    /**
     * Both createOrder variants answer with this type. Its response string is the new order's id,
     * which can go to getPayInfo as orderId.
     */
    class OrderResult(val response: String = "") : BaseModel()

    /**
     * result is null when the server leaves it out, so readers must handle a null list as well as
     * an empty one.
     */
    class StagesResult(val result: List<StagesInfoModel>? = null) : BaseModel()

    interface PayApi {
        /** {orderId, paymentMode}: the WeChat prepay of an unpaid order */
        @POST("pay/oldPayInfo")
        fun getPayInfo(@Body body: RequestBody): Call<PayModel>

        /** {refId, refType, courseList} */
        @POST("coupon/usable")
        fun getCoupons(@Body body: RequestBody): Call<SelectCouponModel>

        /** {realPrice} */
        @POST("pay/stagesInfo")
        fun getStagesInfo(@Body body: RequestBody): Call<StagesResult>

        /** {referenceName, referenceId, referenceType, addressId, addressName, addressVal, addressPhone, paymentMode, mode, referenceList}: response = orderId */
        @POST("order/oldCreate")
        fun createOrder(@Body body: RequestBody): Call<OrderResult>

        /** as order/oldCreate, then the WeChat prepay of the new order */
        @POST("order/oldWxCreate")
        fun createWeChatOrder(@Body body: RequestBody): Call<PayModel>

        /** {remark, expressCost, realPrice, paymentMode, bookRequestList, type, couponType} */
        @POST("order/oldShopCreate")
        fun createShopOrder(@Body body: RequestBody): Call<ShopPayModel>
    }

    /**
     * Created on first use from the shared RetrofitFactory instance.
     */
    private val api by lazy { RetrofitFactory.getInstance().create(PayApi::class.java) }

    /**
     * Each call gets its own MutableLiveData, so an observer of one request never sees another
     * request's answer. The value is set in the Retrofit callback, which on Android runs on the
     * main thread.
     */
    private fun <T : BaseModel> Call<T>.live(): LiveData<T> = MutableLiveData<T>().also { data ->
        enqueue(object : ApiCallback<T>() {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                super.onResponse(call, response)
                // A body with code 0 is posted. A non-zero code, or a null body as on an HTTP
                // error, leaves the LiveData unset. onFailure is not overridden, so transport
                // failures get only ApiCallback's handling.
                response.body()?.takeIf { it.code == 0 }?.let { data.value = it }
            }
        })
    }

    /**
     * Appends the ten order fields in a fixed order. mode is null for createOrder and
     * createWeChatOrder and carries an Int only from createOrderWithMode.
     */
    private fun order(referenceName: String, referenceId: String, referenceType: String, addressId: String, addressName: String,
                      addressVal: String, addressPhone: String, paymentMode: Int, mode: Int?,
                      referenceList: List<Map<String, String?>>): RequestBody = RequestBodyBuilder()
        .append("referenceName", referenceName)
        .append("referenceId", referenceId)
        .append("referenceType", referenceType)
        .append("addressId", addressId)
        .append("addressName", addressName)
        .append("addressVal", addressVal)
        .append("addressPhone", addressPhone)
        .append("paymentMode", paymentMode)
        .append("mode", mode)
        .append("referenceList", referenceList)
        .build()

    /**
     * Sends the id of an existing order with the chosen paymentMode. The answer's result carries
     * the prepay fields.
     */
    fun getPayInfo(orderId: String, paymentMode: Int): LiveData<PayModel> =
        api.getPayInfo(RequestBodyBuilder().append("orderId", orderId).append("paymentMode", paymentMode).build()).live()

    /**
     * courseList is typed Any and handed to the builder as it is, so its encoding is whatever
     * RequestBodyBuilder does with that runtime type.
     */
    fun getCoupons(refId: String, refType: String, courseList: Any): LiveData<SelectCouponModel> =
        api.getCoupons(RequestBodyBuilder().append("refId", refId).append("refType", refType).append("courseList", courseList).build()).live()

    /**
     * realPrice goes out as the caller's string, for example "199.00". The answer lists the plans
     * for that price.
     */
    fun getStagesInfo(realPrice: String): LiveData<StagesResult> =
        api.getStagesInfo(RequestBodyBuilder().append("realPrice", realPrice).build()).live()

    /**
     * Same body as createOrderWithMode, but with mode left null.
     */
    fun createOrder(referenceName: String, referenceId: String, referenceType: String, addressId: String, addressName: String,
                    addressVal: String, addressPhone: String, paymentMode: Int, referenceList: List<Map<String, String?>>): LiveData<OrderResult> =
        api.createOrder(order(referenceName, referenceId, referenceType, addressId, addressName, addressVal, addressPhone,
            paymentMode, null, referenceList)).live()

    /**
     * Differs from createOrder only in passing a non-null mode into the shared body.
     */
    fun createOrderWithMode(referenceName: String, referenceId: String, referenceType: String, addressId: String, addressName: String,
                            addressVal: String, addressPhone: String, paymentMode: Int, mode: Int,
                            referenceList: List<Map<String, String?>>): LiveData<OrderResult> =
        api.createOrder(order(referenceName, referenceId, referenceType, addressId, addressName, addressVal, addressPhone,
            paymentMode, mode, referenceList)).live()

    /**
     * Builds the same body as createOrder but posts it to order/oldWxCreate. The answer is a
     * PayModel, not an OrderResult.
     */
    fun createWeChatOrder(referenceName: String, referenceId: String, referenceType: String, addressId: String, addressName: String,
                          addressVal: String, addressPhone: String, paymentMode: Int,
                          referenceList: List<Map<String, String?>>): LiveData<PayModel> =
        api.createWeChatOrder(order(referenceName, referenceId, referenceType, addressId, addressName, addressVal, addressPhone,
            paymentMode, null, referenceList)).live()

    /** type 1: the order only (response = orderId); 0: with its WeChat prepay in result. */
    fun createShopOrder(remark: String, expressCost: String, realPrice: String, paymentMode: Int,
                        bookRequestList: List<Map<String, Any>>, type: Int, couponType: Int?): LiveData<ShopPayModel> =
        api.createShopOrder(RequestBodyBuilder()
            .append("remark", remark)
            .append("expressCost", expressCost)
            .append("realPrice", realPrice)
            .append("paymentMode", paymentMode)
            .append("bookRequestList", bookRequestList)
            .append("type", type)
            .append("couponType", couponType)
            .build()).live()
}
