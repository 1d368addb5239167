/*
 * Retrofit declarations for the book shop. The list and collect calls take a RequestBody that the
 * caller builds, the detail and recommend calls send bookId as a form field, and the categories
 * call takes no arguments. Each method returns an unstarted Call that the caller must enqueue or
 * execute.
 */
package com.melvario.moduleshop.net.api

import com.melvario.libprovider.data.model.BaseModel
import com.melvario.moduleshop.data.model.ShopBookRecommendModel
import com.melvario.moduleshop.data.model.ShopCategoryModel
import com.melvario.moduleshop.data.model.ShopDetailModel
import com.melvario.moduleshop.data.model.ShopListModel
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The book shop of the older shop tab.
 */
interface ShopApi {

    /** body {categoryId, page}: page{content, last} */
    @POST("book/shopList")
    fun getShopList(@Body body: RequestBody): Call<ShopListModel>

    @FormUrlEncoded
    @POST("book/detail")
    fun getBookDetail(@Field("bookId") bookId: String?): Call<ShopDetailModel>

    /**
     * Takes the same single form field as getBookDetail.
     */
    @FormUrlEncoded
    @POST("book/recommend")
    fun getBookRecommend(@Field("bookId") bookId: String?): Call<ShopBookRecommendModel>

    /**
     * Takes no arguments and answers with the category list model.
     */
    @POST("book/categorys")
    fun getCategories(): Call<ShopCategoryModel>

    /** body {cid, type (3 = book), isCollect (1 collect, 0 cancel)} */
    @POST("collect/updateCollect")
    fun updateCollect(@Body body: RequestBody): Call<BaseModel>
}
