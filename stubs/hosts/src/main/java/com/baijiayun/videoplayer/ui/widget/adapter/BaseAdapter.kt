// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.videoplayer.ui.widget.adapter

import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameBean

/** A list of key frames that follows the playing position. */
abstract class BaseAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    protected var list: List<KeyFrameBean> = emptyList()

    abstract fun setData(data: List<KeyFrameBean>)

    abstract fun update(offset: Int)
}
