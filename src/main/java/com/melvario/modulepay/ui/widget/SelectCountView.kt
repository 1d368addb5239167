/*
 * A quantity picker inflated from a layout that keeps its count in the binding, starting at 1.
 * increaseCount and decreaseCount change the count and pass the new value to the one registered
 * listener. Decreases stop at 1. getCount returns -1 when the binding holds no count.
 */
package com.melvario.modulepay.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.melvario.modulepay.R
import com.melvario.modulepay.databinding.ViewSelectCountBinding

class SelectCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSelectCountBinding

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_select_count, this, true)
        binding.setView(this)
        // Starting at 1 matches the floor that decreaseCount keeps.
        binding.setCount(1)
    }

    /**
     * 数量变化回调
     */
    private var countChangedListener: ((count: Int) -> Unit)? = null

    fun setCountChangedListener(l: (count: Int) -> Unit) {
        countChangedListener = l
    }

    /**
     * 数量加一
     */
    fun increaseCount() {
        binding.getCount()?.run {
            binding.setCount(this + 1)
            // The listener gets the value read back from the binding, or -1 if that value is null.
            countChangedListener?.let { it(binding.getCount() ?: -1) }
        }
    }

    /**
     * 数量减一，不小于1
     */
    fun decreaseCount() {
        binding.getCount()?.run {
            // At 1 nothing changes and the listener is not called.
            if (this > 1) {
                binding.setCount(this - 1)
                countChangedListener?.let { it(binding.getCount() ?: -1) }
            }
        }
    }

    /**
     * 获取当前数量
     */
    fun getCount() = binding.getCount()?.toInt() ?: -1
}
