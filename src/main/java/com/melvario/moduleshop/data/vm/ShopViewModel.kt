/*
 * Gives the shop screens their data calls by handing each argument to ShopRepository and returning
 * that repository's result unchanged, which the screens then observe; it keeps no state of its
 * own.
 */
package com.melvario.moduleshop.data.vm

import androidx.lifecycle.ViewModel

import com.melvario.moduleshop.data.repository.ShopRepository

class ShopViewModel(private val mRepository: ShopRepository): ViewModel(){
    fun getShopList(categoryId: String,page:Int) = mRepository.fetchShopList(categoryId,page)
    fun getBookDetail(bookId:String) = mRepository.fetchBookDetail(bookId)
    fun getBookRecommend(bookId:String) = mRepository.fetchBookRecommend(bookId)
    /**
     * The detail screen calls this with status 1 to collect an item and 0 to uncollect it.
     */
    fun setCollectStatus(cid: String, type: Int, status: Int) = mRepository.fetchByCid(cid,type,status)
    fun getCategories() = mRepository.fetchCategories()
}
