// Stand-in for BRVAH 3.x (not served here): only the members this project calls.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {
    var data: MutableList<T> = data ?: arrayListOf()
        internal set
    private var recyclerView: RecyclerView? = null
    val context: Context get() = recyclerView!!.context
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemChildClickListener: OnItemChildClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()
    private var emptyView: View? = null
    private var emptyLayoutRes = 0
    private var loadMore: BaseLoadMoreModule? = null

    /** The row after the data that holds the views given to [addFooterView]. */
    var footerLayout: LinearLayout? = null
        private set

    /** Present when the adapter implements [LoadMoreModule]. */
    val loadMoreModule: BaseLoadMoreModule
        get() {
            check(this is LoadMoreModule) { "Please implement LoadMoreModule" }
            return loadMore ?: BaseLoadMoreModule(this).also { loadMore = it }
        }

    protected abstract fun convert(holder: VH, item: T)

    protected open fun onItemViewHolderCreated(viewHolder: VH, viewType: Int) {}

    protected open fun getDefItemViewType(position: Int): Int = 0

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH = createBaseViewHolder(parent, layoutResId)

    @Suppress("UNCHECKED_CAST")
    protected fun createBaseViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): VH =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as VH

    private fun showsEmpty() = data.isEmpty() && emptyView != null

    private fun hasFooter() = (footerLayout?.childCount ?: 0) > 0

    /**
     * Unlike BRVAH, which also counts header views and a load-more row, this stub counts only the
     * data rows plus one footer row, or the empty view alone.
     */
    override fun getItemCount(): Int = if (showsEmpty()) 1 else data.size + if (hasFooter()) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        showsEmpty() -> EMPTY_VIEW
        position >= data.size -> FOOTER_VIEW
        else -> getDefItemViewType(position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType == EMPTY_VIEW || viewType == FOOTER_VIEW) {
            val view: View = if (viewType == EMPTY_VIEW) emptyView!! else footerLayout!!
            (view.parent as? ViewGroup)?.removeView(view)
            return BaseViewHolder(view) as VH
        }
        val holder = onCreateDefViewHolder(parent, viewType)
        // BRVAH sets these row and child-view click handlers only when the matching listener is
        // already set at holder creation. This stub always sets them, so every row and every
        // listed child view is clickable.
        holder.itemView.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(this, v, position)
        }
        for (id in childClickViewIds) holder.itemView.findViewById<View>(id)?.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemChildClickListener?.onItemChildClick(this, v, position)
        }
        onItemViewHolderCreated(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == EMPTY_VIEW || holder.itemViewType == FOOTER_VIEW) return
        convert(holder, getItem(position))
        loadMore?.onBound(position, data.size)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        if (emptyLayoutRes != 0) setEmptyView(emptyLayoutRes)
    }

    open fun getItem(position: Int): T = data[position]

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        onItemChildClickListener = listener
    }

    /** Views with these ids in each row report clicks to the child click listener. */
    fun addChildClickViewIds(vararg viewIds: Int) {
        viewIds.forEach { childClickViewIds.add(it) }
    }

    fun addFooterView(view: View) {
        val layout = footerLayout ?: LinearLayout(view.context).also {
            it.orientation = LinearLayout.VERTICAL
            it.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            footerLayout = it
        }
        layout.addView(view)
        notifyDataSetChanged()
    }

    fun setEmptyView(emptyView: View) {
        this.emptyView = emptyView
        notifyDataSetChanged()
    }

    /** The empty view inflated from a layout; before the adapter is attached, inflated on attaching. */
    fun setEmptyView(@LayoutRes layoutResId: Int) {
        val rv = recyclerView
        if (rv == null) {
            emptyLayoutRes = layoutResId
            return
        }
        emptyLayoutRes = 0
        setEmptyView(LayoutInflater.from(rv.context).inflate(layoutResId, rv, false))
    }

    open fun setNewInstance(list: MutableList<T>?) {
        data = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    open fun setList(list: Collection<T>?) {
        val copy = list?.toList() ?: emptyList()
        data.clear()
        data.addAll(copy)
        notifyDataSetChanged()
    }

    /**
     * BRVAH notifies only the changed positions here, in the other addData and in removeAt. This
     * stub calls notifyDataSetChanged instead, so every row rebinds and no insert or remove
     * animation runs.
     */
    open fun addData(data: T) {
        this.data.add(data)
        notifyDataSetChanged()
    }

    open fun addData(newData: Collection<T>) {
        data.addAll(newData)
        notifyDataSetChanged()
    }

    open fun removeAt(position: Int) {
        if (position >= data.size) return
        data.removeAt(position)
        notifyDataSetChanged()
    }

    companion object {
        const val EMPTY_VIEW = 0x10000555
        const val FOOTER_VIEW = 0x10000333
    }
}
