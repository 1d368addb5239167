/*
 * Shows a video's key frames as a horizontal list and keeps highlighted the one that matches the
 * playback position. setData parses each item's time offset into seconds and builds a map from
 * seconds to list index. update(offset) walks that map to find the latest key frame at or before
 * the offset. It then rebinds the old and new highlighted rows and, once bindRecycler has been
 * called, scrolls to the new one. Taps on a row or on its button go to the listener set with
 * setOnItemClickListener.
 */
package com.baijiayun.videoplayer.ui.widget.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.drawable.StateListDrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameBean
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbPlayerItemKeyFrameHorizontalBinding

class KeyFrameHorizontalAdapter(private val context: Context, private var currentOffset: Int) : BaseAdapter<KeyFrameHorizontalAdapter.KeyFrameViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null


    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    private var recycler: RecyclerView? = null

    /**
     * Maps a seconds offset to a list index and is filled in list order, so a repeated offset
     * keeps the later index.
     */
    private val map = mutableMapOf<Int, Int>()
    /**
     * Index of the row drawn as current; it starts at -1.
     */
    private var lastPosition = -1
    override fun setData(data: List<KeyFrameBean>) {
        list = data
        convertOffset2PositionMap()
        notifyDataSetChanged()
    }

    /**
     * Every item must be a KeyFrameModel.KeyFrameInfo or the cast throws. lastPosition ends as the
     * last index, in list order, whose offset is at or before currentOffset.
     */
    private fun convertOffset2PositionMap() {
        map.clear()
        for (i in list.indices) {
            (list[i] as KeyFrameModel.KeyFrameInfo).timeOffset.timeToSecond().let {
                map[it] = i
                if (it <= currentOffset) {
                    lastPosition = i
                }
            }
        }

    }

    /**
     * Parses "hh:mm:ss" into seconds, so "01:02:03" gives 3600 + 120 + 3 = 3723. A string with
     * fewer than three parts, or with non-digit parts, throws.
     */
    private fun String.timeToSecond(): Int {
        this.split(":").let {
            return it[0].toInt() * 3600 + it[1].toInt() * 60 + it[2].toInt()
        }
    }

    /**
     * Relies on the map's insertion order, so the list must be sorted by time. With keys 0, 60 and
     * 120 and an offset of 90, the loop takes 0 and 60, stops at 120 and returns the index for 60.
     * It returns -1 when the map is empty or the first key is after the offset.
     */
    private fun findRangePosition(): Int {
        var result = -1
        for (k in map.keys) {
            if (k > currentOffset) break
            result = map[k]!!
        }
        return result
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyFrameViewHolder {
        return KeyFrameViewHolder(
            BjyPbPlayerItemKeyFrameHorizontalBinding.bind(
                LayoutInflater.from(context)
                    .inflate(R.layout.bjy_pb_player_item_key_frame_horizontal, parent, false)
            )
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: KeyFrameViewHolder, position: Int) {
        val item = list[position] as KeyFrameModel.KeyFrameInfo
        holder.binding.apply {
            // Only the current row gets the highlighted title background. The other rows are set
            // back explicitly because recycled holders keep the last background they were given.
            if (lastPosition == position) {
                titleContainer.background = DrawableBuilder()
                    .solidColor(Color.parseColor("#4D1E5EFF"))
                    .cornerRadius(8.dp)
                    .build()
            } else {
                titleContainer.background = DrawableBuilder()
                    .solidColor(Color.parseColor("#66000000"))
                    .cornerRadius(8.dp)
                    .build()
            }
            timeTv.text = item.timeOffset
            contentTv.text = item.description
            // A jumpable item shows its button only when it has a non-empty link, with INVISIBLE
            // keeping the button's space, and its text gets two lines. Otherwise the button is
            // removed and the text gets three lines.
            if (item.enableJump) {
                checkBtn.visibility = if (TextUtils.isEmpty(item.link)) View.INVISIBLE else View.VISIBLE
                contentTv.setLines(2)
            } else {
                contentTv.setLines(3)
                checkBtn.visibility = View.GONE
            }
            // Uses the default button label when the item has no text of its own.
            checkBtn.text = if (TextUtils.isEmpty(item.btntxt)) {
                context.getString(R.string.bjy_pb_check)
            } else item.btntxt
            checkBtn.setOnClickListener {
                onItemClickListener?.onItemBtnClick(item.link)
            }
            root.setOnClickListener {
                onItemClickListener?.onItemClick(item)
            }
        }
    }


    /**
     * The old row is notified before lastPosition moves, so both rows rebind: the old one loses
     * the highlight and the new one gains it. Nothing happens when the row stays the same, and the
     * scroll only happens after bindRecycler.
     */
    override fun update(offset: Int) {
        currentOffset = offset
        val newPosition = findRangePosition()
        if (newPosition != lastPosition) {
            notifyItemChanged(lastPosition)
            lastPosition = newPosition
            notifyItemChanged(newPosition)
            recycler?.layoutManager?.scrollToPosition(lastPosition)
        }
    }

    fun bindRecycler(recyclerView: RecyclerView) {
        recycler = recyclerView
    }

    /**
     * The root background switches between two drawables following the view's selected state.
     */
    class KeyFrameViewHolder(val binding: BjyPbPlayerItemKeyFrameHorizontalBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.background = StateListDrawableBuilder()
                .normal(
                    DrawableBuilder()
                        .solidColor(Color.parseColor("#1AC7D0E6"))
                        .cornerRadius(4.dp)
                        .build()
                )
                .selected(
                    DrawableBuilder()
                        .solidColor(Color.parseColor("#FF1E5EFF"))
                        .cornerRadius(4.dp)
                        .build()
                )
                .build()
        }
    }

    interface OnItemClickListener {
        fun onItemClick(keyFrameInfo: KeyFrameModel.KeyFrameInfo)
        fun onItemBtnClick(link: String)
    }
}
