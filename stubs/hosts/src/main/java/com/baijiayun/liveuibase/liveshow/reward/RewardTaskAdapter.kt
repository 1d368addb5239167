// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.liveuibase.liveshow.reward

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel

/** One row per watch-reward task with its gift count and whether it is complete. */
class RewardTaskAdapter : RecyclerView.Adapter<RewardTaskAdapter.Holder>() {
    private var data: List<LPWatchRewardModel> = emptyList()
    private var viewDuration = 0
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setData(list: List<LPWatchRewardModel>) {
        data = ArrayList(list)
        notifyDataSetChanged()
    }

    fun setUseViewDuration(duration: Int) {
        viewDuration = duration
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) })

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val task = data[position]
        holder.text.text = "${task.giftNum} ${if (task.isComplete) "✓" else "${viewDuration}s"}"
        holder.text.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
    }
}
