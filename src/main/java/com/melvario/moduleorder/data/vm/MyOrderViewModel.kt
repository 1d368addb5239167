/*
 * Each getOrderDetail call sends orderId and type in a body built by RequestBodyBuilder and
 * returns a new LiveData. That LiveData is set only when a body with code 0 arrives. A failed
 * call, a missing body or any other code leaves it without a value, so its observers are never
 * called for that request.
 */
package com.melvario.moduleorder.data.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvario.libbase.data.net.RequestBodyBuilder
import com.melvario.libbase.data.net.RetrofitFactory
import com.melvario.libprovider.net.callback.ApiCallback
import com.melvario.moduleorder.data.model.MyOrderDetailModel
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The order detail; each call asks the server again.
 */
class MyOrderViewModel : ViewModel() {

    interface OrderApi {
        /** {orderId, type (the order's referenceType)} */
        @POST("order/oldDetail")
        fun getOrderDetail(@Body body: RequestBody): Call<MyOrderDetailModel>
    }

    private val api by lazy { RetrofitFactory.getInstance().create(OrderApi::class.java) }

    fun getOrderDetail(orderId: String, type: Int): LiveData<MyOrderDetailModel> = MutableLiveData<MyOrderDetailModel>().also { data ->
        api.getOrderDetail(RequestBodyBuilder().append("orderId", orderId).append("type", type).build())
            .enqueue(object : ApiCallback<MyOrderDetailModel>() {
                // super runs ApiCallback's own handling before the value is set. onFailure is not
                // overridden, so failures get only ApiCallback's handling.
                override fun onResponse(call: Call<MyOrderDetailModel>, response: Response<MyOrderDetailModel>) {
                    super.onResponse(call, response)
                    response.body()?.takeIf { it.code == 0 }?.let { data.value = it }
                }
            })
    }
}
