/*
 * Paints a white band behind the on-screen rows of each expanded level-one directory in a
 * BindingAdapter list. On every draw pass, buildPosToGroup rebuilds the map from adapter position
 * to group, and countExpandedChildren sizes each group's block. onDraw then merges the visible
 * rows of each group into one rectangle inset 15dp from both sides.
 */
package com.solrebex.moduleclass.ui.course.home.living

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.solrebex.libbase.exts.dp
import com.solrebex.moduleclass.model.bean.LiveLevel1Dir
import com.solrebex.moduleclass.model.bean.LiveLevel2Dir

/**
 * 直播间第一级目录背景装饰
 */
class LiveDir1GroupDecoration : RecyclerView.ItemDecoration() {

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn unless the adapter is a BindingAdapter whose models are non-null.
        val adapter = parent.adapter as? BindingAdapter ?: return
        val models = adapter.models ?: return
        val posToGroup = buildPosToGroup(models)
        val groupIds = posToGroup.values.toSet()
        if (groupIds.isEmpty()) return

        for (groupId in groupIds) {
            // -1 marks rows outside any expanded directory, and those rows get no background.
            if (groupId == -1) continue

            // 追踪这个组当前屏幕中可见子项的 top/bottom
            var minTop = Float.MAX_VALUE
            var maxBottom = -Float.MAX_VALUE

            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val adapterPos = parent.getChildAdapterPosition(child)
                if (adapterPos == RecyclerView.NO_POSITION) continue
                // Header rows of expanded directories are absent from the map, so the lookup
                // yields null and they are skipped as well.
                if (posToGroup[adapterPos] != groupId) continue

                val lp = child.layoutParams as? RecyclerView.LayoutParams
                // Both edges include the child's margins and are shifted up by 10dp, so the band
                // sits 10dp above the group's rows.
                val top = (child.top - (lp?.topMargin ?: 0) - 10.dp).toFloat()
                val bottom = (child.bottom + (lp?.bottomMargin ?: 0) - 10.dp).toFloat()
                if (top < minTop) minTop = top
                if (bottom > maxBottom) maxBottom = bottom
            }

            // This holds only if at least one visible child matched; otherwise the sentinel values
            // keep minTop above maxBottom.
            if (minTop <= maxBottom) {
                val rect = RectF(
                    15.dp.toFloat(),
                    minTop,
                    (parent.width - 15.dp).toFloat(),
                    maxBottom
                )
                c.drawRect(rect, bgPaint)
            }
        }
    }

    /**
     * 构建 position -> 分组 ID 的映射。
     * 展开的一级目录之后的子项属于该目录，分组 ID 为展开的一级目录的序号。
     */
    private fun buildPosToGroup(models: List<Any?>): Map<Int, Int> {
        val map = mutableMapOf<Int, Int>()
        var groupIndex = 0
        var i = 0

        while (i < models.size) {
            val model = models[i]
            // Example: an expanded directory at position 3 with a count of 5 maps positions 4..8
            // to its group, and the scan resumes at 9.
            if (model is LiveLevel1Dir && model.itemExpand) {
                val childCount = countExpandedChildren(model)
                for (j in 1..childCount) {
                    map[i + j] = groupIndex
                }
                groupIndex++
                i += 1 + childCount
            } else {
                map[i] = -1
                i++
            }
        }
        return map
    }

    /**
     * Counts each direct child plus the items of each expanded level-two child; for example, two
     * level-two children with the first expanded over 3 items give 2 + 3 = 5 rows.
     */
    private fun countExpandedChildren(dir1: LiveLevel1Dir): Int {
        val children = dir1.subItems ?: return 0
        var count = 0
        for (child in children) {
            count++
            if (child is LiveLevel2Dir && child.itemExpand) {
                count += child.subItems?.size ?: 0
            }
        }
        return count
    }
}
