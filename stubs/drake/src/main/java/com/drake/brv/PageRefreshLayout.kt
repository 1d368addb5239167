// Stand-in for drake BRV (not served here): only the members this project calls.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/** Pull-to-refresh and load-more over pages counted from [startIndex]; its content sits in a StateLayout. */
open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {

    companion object {
        @JvmStatic
        var startIndex = 1
    }

    /** The page the next load asks for. */
    var index = startIndex
    var stateLayout: StateLayout? = null
        private set
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    init {
        setOnRefreshLoadMoreListener(this)
        setEnableLoadMore(false)
    }

    override fun onFinishInflate() {
        val content = (0 until childCount).map { getChildAt(it) }
            .firstOrNull { it !is com.scwang.smart.refresh.layout.api.RefreshComponent }
        if (content != null && content !is StateLayout) {
            val at = indexOfChild(content)
            removeViewAt(at)
            val wrapper = StateLayout(context).apply { id = View.generateViewId() }
            wrapper.addView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(wrapper, at, content.layoutParams ?: generateDefaultLayoutParams())
            stateLayout = wrapper
        } else stateLayout = content as? StateLayout
        super.onFinishInflate()
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout = apply { onRefresh = block }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout = apply { onLoadMore = block }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        index = startIndex
        setEnableLoadMore(false)
        onRefresh?.invoke(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (onLoadMore ?: onRefresh)?.invoke(this)
    }

    /** Loads the first page again: pulls the header when content shows, else shows loading and loads. */
    fun refresh() {
        if (stateLayout == null || stateLayout?.status == com.drake.statelayout.Status.CONTENT) {
            if (!autoRefresh() && !isRefreshing) onRefresh(this)
        } else {
            stateLayout?.showLoading()
            onRefresh(this)
        }
    }

    /** Ends the running refresh or load-more; [hasMore] keeps load-more on. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        setEnableLoadMore(true)
        when {
            isRefreshing -> finishRefresh(0, success, !hasMore)
            isLoading -> finishLoadMore(0, success, !hasMore)
            else -> setNoMoreData(!hasMore)
        }
    }

    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        stateLayout?.showContent(tag)
        finish(true, hasMore)
    }

    fun showEmpty(tag: Any? = null) {
        stateLayout?.showEmpty(tag)
        finish(true, false)
    }

    fun showError(tag: Any? = null) {
        stateLayout?.showError(tag)
        finish(false)
    }

    fun showLoading(tag: Any? = null) {
        stateLayout?.showLoading(tag)
    }

    private fun findRecyclerView(view: View?): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRecyclerView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Puts one page into [adapter] (or the content's list): the first page replaces the models, later
     * ones append. Shows empty when the first page [isEmpty], else content with [hasMore].
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val target = adapter ?: findRecyclerView(this)?.adapter as? BindingAdapter
            ?: throw NullPointerException("PageRefreshLayout has no BindingAdapter")
        if (index == startIndex) {
            target.models = data?.toMutableList() ?: ArrayList()
            if (isEmpty()) {
                showEmpty()
                return
            }
        } else target.addModels(data)
        index += 1
        showContent(target.hasMore())
    }
}
