// Stand-in for drake BRV (not served here): only the members this project calls.
package com.drake.brv

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.item.ItemExpand
import com.drake.brv.utils.BRV

/** A multi-type adapter: each model class maps to a layout; items bind through data binding. */
@SuppressLint("NotifyDataSetChanged")
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    var rv: RecyclerView? = null
    var context: Context? = null
        private set

    val typePool = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private val longClickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var onCreate: (BindingViewHolder.(Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: ((Int, Boolean, Boolean) -> Unit)? = null
    private val checkedPositions = ArrayList<Int>()

    var headers: MutableList<Any?> = ArrayList()
        set(value) {
            field = value.toMutableList()
            notifyDataSetChanged()
        }
    val headerCount get() = headers.size

    /** The shown models: expanded [ItemExpand] sublists are flattened in. An ArrayList is kept as is. */
    var models: List<Any?>? = null
        set(value) {
            field = when (value) {
                null -> null
                is ArrayList -> flat(value)
                else -> flat(value.toMutableList())
            }
            checkedPositions.clear()
            notifyDataSetChanged()
        }

    @JvmName("setModelsValue")
    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    @Suppress("UNCHECKED_CAST")
    val mutable: ArrayList<Any?>
        get() = (models as? ArrayList<Any?>) ?: ArrayList<Any?>().also { models = it }

    val modelCount get() = models?.size ?: 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
        context = recyclerView.context
    }

    inline fun <reified M : Any> addType(layout: Int) {
        typePool[M::class.javaObjectType] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M : Any> addType(noinline block: M.(Int) -> Int) {
        typePool[M::class.javaObjectType] = block as Any?.(Int) -> Int
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block }
    }

    fun onClick(id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[id] = block
    }

    @JvmName("onClickIds")
    fun onClick(id: IntArray, block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(*id, block = block)

    @JvmName("onClickThis")
    infix fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(this, block = block)

    @JvmName("onLongClickThis")
    infix fun Int.onLongClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onLongClick(this, block = block)

    fun onLongClick(id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        longClickListeners[id] = block
    }

    fun onLongClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { longClickListeners[it] = block }
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    /** Marks one adapter position; calls the onChecked block when the state changes. */
    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPositions.contains(position) == checked) return
        if (checked) checkedPositions.add(position) else checkedPositions.remove(position)
        onChecked?.invoke(position, checked, checkedPositions.size == itemCount)
    }

    val checkedCount get() = checkedPositions.size

    fun addHeader(model: Any?, index: Int = -1, animation: Boolean = false) {
        val i = if (index < 0) headers.size else index
        headers.add(i, model)
        if (animation) notifyItemInserted(i) else notifyDataSetChanged()
    }

    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val current = this.models
        if (current == null) {
            this.models = models.toMutableList()
            return
        }
        val added = flat(models.toMutableList())
        val list = mutable
        val at = if (index < 0 || index > list.size) list.size else index
        list.addAll(at, added)
        if (animation) notifyItemRangeInserted(headerCount + at, added.size) else notifyDataSetChanged()
    }

    /**
     * An index with no model gives null here, cast unchecked to M, where the library's getModel
     * throws.
     */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = getModelOrNull<M>(position) as M

    @Suppress("UNCHECKED_CAST")
    fun <M> getModelOrNull(position: Int): M? = when {
        position < headerCount -> headers.getOrNull(position)
        else -> models?.getOrNull(position - headerCount)
    } as M?

    override fun getItemCount() = headerCount + modelCount

    override fun getItemViewType(position: Int): Int {
        val model = getModelOrNull<Any>(position)
        val type = model?.javaClass
        // A model with no matching addType throws NoSuchElementException here; the library throws
        // NoSuchPropertyException.
        val block = type?.let { typePool[it] } ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("No addType for ${type?.name} at position $position")
        return block(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = runCatching { DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false) }.getOrNull()
        val holder = if (binding != null) BindingViewHolder(binding) else BindingViewHolder(inflater.inflate(viewType, parent, false))
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModelOrNull(position))
    }

    /** Puts [list] with each expanded group's visible children after it. */
    internal fun flat(list: MutableList<Any?>): MutableList<Any?> {
        var i = 0
        while (i < list.size) {
            val item = list[i]
            if (item is ItemExpand) {
                item.itemGroupPosition = i
                if (item.itemExpand) item.getItemSublist()?.takeIf { it.isNotEmpty() }?.let { sub ->
                    val children = flat(sub.toMutableList())
                    list.addAll(i + 1, children)
                    i += children.size
                }
            }
            i++
        }
        return list
    }

    private fun visibleChildCount(item: ItemExpand): Int =
        if (!item.itemExpand) 0 else item.getItemSublist().orEmpty().sumOf { 1 + if (it is ItemExpand) visibleChildCount(it) else 0 }

    inner class BindingViewHolder : RecyclerView.ViewHolder {
        val context: Context get() = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter
        var viewBinding: ViewBinding? = null
        @PublishedApi
        internal var _data: Any? = null

        constructor(itemView: View) : super(itemView)
        constructor(binding: ViewDataBinding) : super(binding.root) {
            viewBinding = binding
        }

        val modelPosition get() = layoutPosition - headerCount

        internal fun bind(model: Any?) {
            _data = model
            (viewBinding as? ViewDataBinding)?.let {
                try {
                    if (BRV.modelId != -1) it.setVariable(BRV.modelId, model)
                    it.executePendingBindings()
                } catch (e: Exception) {
                    Log.e("BindingAdapter", "binding ${model?.javaClass?.name} failed", e)
                }
            }
            onBind?.invoke(this)
            attachListeners()
        }

        /**
         * Listeners are set again on each bind and clicks are not throttled, where the library
         * sets them once when the holder is created and throttles onClick.
         */
        private fun attachListeners() {
            clickListeners.forEach { (id, block) ->
                (if (itemView.id == id) itemView else itemView.findViewById<View>(id))?.setOnClickListener { block(this, id) }
            }
            longClickListeners.forEach { (id, block) ->
                (if (itemView.id == id) itemView else itemView.findViewById<View>(id))?.setOnLongClickListener { block(this, id); true }
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        @Suppress("UNCHECKED_CAST")
        fun <M> getModelOrNull(): M? = _data as? M

        fun <V : View> findView(id: Int): V = itemView.findViewById(id)

        /** The item's binding; a plain view is bound once through the binding class's static bind(View). */
        inline fun <reified B : ViewBinding> getBinding(): B {
            viewBinding?.let { return it as B }
            return (B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B).also { viewBinding = it }
        }

        /** Shows or hides this group's children; returns how many rows changed. */
        fun expandOrCollapse(scrollTop: Boolean = false, depth: Int = 0): Int {
            // depth is ignored here: nested groups show only if they are already expanded, whereas
            // in the library a nonzero depth also expands that many nested levels.
            val item = _data as? ItemExpand ?: return 0
            val position = modelPosition
            val list = mutable
            if (item.itemExpand) {
                val count = visibleChildCount(item)
                item.itemExpand = false
                repeat(count) { list.removeAt(position + 1) }
                notifyItemChanged(layoutPosition)
                notifyItemRangeRemoved(layoutPosition + 1, count)
                return count
            }
            item.itemExpand = true
            item.itemGroupPosition = position
            val children = flat(item.getItemSublist().orEmpty().toMutableList())
            list.addAll(position + 1, children)
            notifyItemChanged(layoutPosition)
            notifyItemRangeInserted(layoutPosition + 1, children.size)
            if (scrollTop) rv?.scrollToPosition(layoutPosition)
            return children.size
        }
    }
}
