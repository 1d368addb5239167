// Stand-in for drake StateLayout (not served here): only the members this project calls.
package com.drake.statelayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

enum class Status { LOADING, EMPTY, ERROR, CONTENT }

/** Shows its content child, or a plain empty / error / loading view in its place. */
open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var status = Status.CONTENT
        private set
    private val statusViews = HashMap<Status, View>()

    private fun statusView(status: Status): View? {
        if (status == Status.CONTENT) return (0 until childCount).map { getChildAt(it) }.firstOrNull { it !in statusViews.values }
        // Empty, error and loading are fixed placeholder views in this stub; drake inflates the
        // layouts set on the StateLayout or in StateConfig.
        return statusViews.getOrPut(status) {
            val view = if (status == Status.LOADING) ProgressBar(context) else TextView(context).apply {
                text = if (status == Status.EMPTY) "暂无数据" else "加载失败"
                setTextColor(Color.GRAY)
                gravity = Gravity.CENTER
            }
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
            view
        }
    }

    private fun show(status: Status) {
        this.status = status
        val shown = statusView(status)
        for (i in 0 until childCount) getChildAt(i).let { it.visibility = if (it === shown) VISIBLE else GONE }
    }

    /**
     * Drake hands the tag to the matching state callback, such as onEmpty; this stub ignores it.
     */
    @JvmOverloads
    fun showContent(tag: Any? = null) = show(Status.CONTENT)

    @JvmOverloads
    fun showEmpty(tag: Any? = null) = show(Status.EMPTY)

    @JvmOverloads
    fun showError(tag: Any? = null) = show(Status.ERROR)

    @JvmOverloads
    fun showLoading(tag: Any? = null) = show(Status.LOADING)
}
