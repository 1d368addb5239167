package com.melvario.zhuanshengben.api.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvario.libbase.data.net.RequestBodyBuilder
import com.melvario.libbase.data.net.RetrofitFactory
import com.melvario.libprovider.data.model.BaseModel
import com.melvario.libprovider.net.callback.ApiCallback
import com.melvario.zhuanshengben.data.model.HomeHotModel
import com.melvario.zhuanshengben.data.model.HomeModel
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The older home tab's data: the page (banners, quick entries, topics, adverts, coupon pack), the
 * hot courses of one entry, and receiving a coupon pack. Each LiveData gets the answer once it
 * succeeds; failures go through ApiCallback.
 */
class HomeRepository {

    interface HomeApi {
        @POST("home/oldHome")
        fun getHomeModel(): Call<HomeModel>

        /** {enterId} */
        @POST("home/oldHot")
        fun getHotModel(@Body body: RequestBody): Call<HomeHotModel>

        /** {packId} */
        @POST("coupon/receivePack")
        fun receiveCoupon(@Body body: RequestBody): Call<BaseModel>
    }

    private val api by lazy { RetrofitFactory.getInstance().create(HomeApi::class.java) }

    private fun <T : BaseModel> Call<T>.live(): LiveData<T> = MutableLiveData<T>().also { data ->
        enqueue(object : ApiCallback<T>() {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                super.onResponse(call, response)
                response.body()?.takeIf { it.code == 0 }?.let { data.value = it }
            }
        })
    }

    fun getHomeModel(): LiveData<HomeModel> = api.getHomeModel().live()

    /** page is the quick entry's enterId (the hot tabs' tag). */
    fun getHotModel(page: Int): LiveData<HomeHotModel> = api.getHotModel(RequestBodyBuilder().append("enterId", page).build()).live()

    /** page is the coupon pack's packId. */
    fun getBaseModel(page: Int): LiveData<BaseModel> = api.receiveCoupon(RequestBodyBuilder().append("packId", page).build()).live()
}
