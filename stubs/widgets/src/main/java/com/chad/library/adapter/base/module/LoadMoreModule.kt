// Stand-in for BRVAH 3.x (not served here): only the members this project calls.
package com.chad.library.adapter.base.module

import android.os.Handler
import android.os.Looper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/** Marks an adapter that loads more when its last item is bound. */
interface LoadMoreModule

open class BaseLoadMoreModule(private val adapter: BaseQuickAdapter<*, *>) {
    private var listener: OnLoadMoreListener? = null
    private var loading = false
    private var end = false

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        this.listener = listener
    }

    fun loadMoreComplete() {
        loading = false
        end = false
    }

    @JvmOverloads
    fun loadMoreEnd(gone: Boolean = false) {
        loading = false
        end = true
    }

    internal fun onBound(position: Int, size: Int) {
        val l = listener ?: return
        if (loading || end || position < size - 1) return
        loading = true
        Handler(Looper.getMainLooper()).post { l.onLoadMore() }
    }
}
