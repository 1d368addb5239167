// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.liveuibase.liveshow.coupon

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.livecore.models.LPCouponInfoModel

/** One row per coupon; a tap gains it (waiting list) or uses it (gained list). */
class CouponAdapter : RecyclerView.Adapter<CouponAdapter.Holder>() {
    private var data: List<LPCouponInfoModel> = emptyList()
    private var waitGain = true
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun gainCoupon(couponInfoModel: LPCouponInfoModel)
        fun useCoupon(couponInfoModel: LPCouponInfoModel)
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setWaitGainCoupon(waitGain: Boolean) {
        this.waitGain = waitGain
    }

    fun setDatas(list: List<LPCouponInfoModel>) {
        data = ArrayList(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) })

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val coupon = data[position]
        holder.text.text = coupon.couponTitle
        holder.text.setOnClickListener { if (waitGain) listener?.gainCoupon(coupon) else listener?.useCoupon(coupon) }
    }
}
