// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.liveuibase.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Money in cents as yuan, e.g. 1999 -> "19.99", 2000 -> "20". */
fun formatString(cents: Int): String = java.math.BigDecimal(cents).movePointLeft(2).stripTrailingZeros().toPlainString()

/** A vertical LinearLayoutManager that tolerates the adapter changing under a layout pass. */
class LinearLayoutWrapManager(context: Context?) : LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
