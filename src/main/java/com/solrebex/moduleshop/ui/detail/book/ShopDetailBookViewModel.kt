/*
 * Fetches one book's detail by posting bookId to the book info endpoint, and keeps the parsed
 * result in memory so later calls skip the network.
 */
package com.solrebex.moduleshop.ui.detail.book

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.stateHandle
import com.solrebex.moduleshop.model.ShopDetailBook
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

class ShopDetailBookViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    BaseViewModel() {
    var bookId: String by savedStateHandle.stateHandle("")
    private lateinit var data: ShopDetailBook

    // Loads the book detail once and reuses the cached result afterwards
    suspend fun reqShopDetailBookData(): ShopDetailBook = coroutineScope {
        // If await throws, data stays uninitialized and the exception propagates, so the next call
        // sends the request again; once cached, changing bookId does not trigger a refetch.
        if (!::data.isInitialized) {
            data = Post<ShopDetailBook>("cx/book/info") {
                json("bookId" to bookId)
            }.await()
        }
        data
    }

}
