/*
 * Each fetch method creates a fresh MutableLiveData, starts an asynchronous Retrofit call and
 * returns the LiveData at once, still empty until a response arrives. The callbacks copy
 * response.body() into that LiveData after ApiCallback's own onResponse handling has run. A null
 * body is passed on as a null value. The shop list, detail, category and recommend calls use the
 * lazy api field and named nested callbacks. fetchByCid builds its own ShopApi and uses an
 * anonymous callback.
 */
package com.melvario.moduleshop.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melvario.libbase.data.net.RequestBodyBuilder
import com.melvario.libbase.data.net.RetrofitFactory
import com.melvario.libprovider.net.callback.ApiCallback
import com.melvario.libprovider.data.model.BaseModel
import com.melvario.moduleshop.net.api.ShopApi
import com.melvario.moduleshop.data.model.ShopBookRecommendModel
import com.melvario.moduleshop.data.model.ShopCategoryModel
import com.melvario.moduleshop.data.model.ShopDetailModel
import com.melvario.moduleshop.data.model.ShopListModel

import retrofit2.Call
import retrofit2.Response

class ShopRepository {

    /**
     * Created on first use and then shared by every fetch method except fetchByCid.
     */
    private val api: ShopApi by lazy { RetrofitFactory.getInstance().create(ShopApi::class.java) }

    fun fetchShopList(categoryId: String, page: Int): LiveData<ShopListModel> {
        return MutableLiveData<ShopListModel>()
            .apply liveData@{
                RequestBodyBuilder()
                    .apply {
                        this.append("categoryId", categoryId)
                        // For categoryId "3" and page 2, the body carries exactly those two
                        // fields.
                        this.append("page", page)
                    }.build().apply {
                        // enqueue returns immediately, so callers must observe the LiveData, which
                        // only gets a value once ShopListCallback runs.
                        api.getShopList(this).enqueue(ShopListCallback(data = this@liveData))
                    }
            }
    }

    fun fetchBookDetail(bookId: String): LiveData<ShopDetailModel> {
        return MutableLiveData<ShopDetailModel>()
            .apply {
                // bookId is passed straight to getBookDetail rather than in a request body.
                api.getBookDetail(bookId).enqueue(BookDetailCallback(data = this))
            }
    }

    fun fetchCategories(): LiveData<ShopCategoryModel> {
        return MutableLiveData<ShopCategoryModel>()
            .apply {
                api.getCategories().enqueue(CategoryCallback(data = this))
            }
    }

    fun fetchBookRecommend(bookId: String): LiveData<ShopBookRecommendModel> {
        return MutableLiveData<ShopBookRecommendModel>()
            .apply {
                api.getBookRecommend(bookId).enqueue(BookRecommendCallback(data = this))
            }
    }

    /**
     * Sends cid, type and isCollect to updateCollect and exposes the reply only as a plain
     * BaseModel.
     */
    fun fetchByCid(cid: String, type: Int, isCollect: Int): LiveData<BaseModel> {
        val live = MutableLiveData<BaseModel>()

        RequestBodyBuilder()
            .apply {
                this.append("cid", cid)
                this.append("type", type)
                this.append("isCollect", isCollect)
            }.build().apply {
                // Creates a new ShopApi from the factory instead of using the lazy api field.
                RetrofitFactory.getInstance().create(ShopApi::class.java).updateCollect(this).enqueue(object :
                    ApiCallback<BaseModel>() {
                    override fun onResponse(
                        call: Call<BaseModel>,
                        response: Response<BaseModel>
                    ) {
                        // The parent handling runs first, and then the body is posted.
                        super.onResponse(call, response)
                        // postValue may be called from any thread and delivers on the main thread,
                        // so only the latest of several quick posts may be seen; a failed response
                        // posts null.
                        live.postValue(response.body())
                    }
                })
            }

        return live
    }

    /**
     * Holds the target LiveData and writes the list response into it.
     */
    class ShopListCallback(private val data: MutableLiveData<ShopListModel>) :
        ApiCallback<ShopListModel>() {
        override fun onResponse(call: Call<ShopListModel>, response: Response<ShopListModel>) {
            super.onResponse(call, response)
            // Assigning value is only allowed on the main thread, unlike the postValue used in
            // fetchByCid.
            data.value = response.body()
        }
    }

    /**
     * Holds the target LiveData and writes the detail response into it.
     */
    class BookDetailCallback(private val data: MutableLiveData<ShopDetailModel>) :
        ApiCallback<ShopDetailModel>() {
        override fun onResponse(call: Call<ShopDetailModel>, response: Response<ShopDetailModel>) {
            super.onResponse(call, response)
            data.value = response.body()
        }
    }

    /**
     * Holds the target LiveData and writes the category response into it.
     */
    class CategoryCallback(private val data: MutableLiveData<ShopCategoryModel>) :
        ApiCallback<ShopCategoryModel>() {
        override fun onResponse(call: Call<ShopCategoryModel>, response: Response<ShopCategoryModel>) {
            super.onResponse(call, response)
            data.value = response.body()
        }
    }

    /**
     * Holds the target LiveData and writes the recommendation response into it.
     */
    class BookRecommendCallback(private val data: MutableLiveData<ShopBookRecommendModel>) :
        ApiCallback<ShopBookRecommendModel>() {
        override fun onResponse(call: Call<ShopBookRecommendModel>, response: Response<ShopBookRecommendModel>) {
            super.onResponse(call, response)
            data.value = response.body()
        }
    }
}
