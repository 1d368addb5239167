/*
 * Holds a player only after initPlayer binds it to the inner BJYPlayerView. Before that, and after
 * onDestroy, setupLocalVideoWithFilePath and seek do nothing. The back control starts hidden above
 * the player's top-start corner. The only custom event acted on is EVENT_SHOW_BACK. Nothing in
 * this view releases the player except onDestroy, so the owner has to call it.
 */
package com.melvario.libplayer.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.baijiayun.videoplayer.event.BundlePool
import com.baijiayun.videoplayer.widget.BJYPlayerView
import com.melvario.libplayer.listener.ComponentEventListener

/**
 * The video view of the older player screens: the SDK's player surface with a back control. A tap
 * on the back control reports EVENT_BACK to the component event listener. sendCustomEvent
 * EVENT_SHOW_BACK (bundle BOOL_DATA) shows or hides that control.
 */
class BJYVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val playerView = BJYPlayerView(context)
    private var player: IBJYVideoPlayer? = null
    private var listener: ComponentEventListener? = null
    private val back = TextView(context).apply {
        text = "<"
        textSize = 22f
        setTextColor(0xFFFFFFFF.toInt())
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        visibility = GONE
        // The event carries no bundle, so the listener learns only that back was tapped. With no
        // listener set, the tap does nothing.
        setOnClickListener { listener?.onComponentEvent(EVENT_BACK, null) }
    }

    init {
        setBackgroundColor(0xFF000000.toInt())
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        // Added after the player view, so FrameLayout draws it on top.
        addView(back, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.TOP))
    }

    /**
     * Must come before the path and seek calls, which act only on the player stored here.
     */
    fun initPlayer(player: IBJYVideoPlayer) {
        this.player = player
        player.bindPlayerView(playerView)
    }

    fun setComponentEventListener(listener: ComponentEventListener) {
        this.listener = listener
    }

    fun sendCustomEvent(code: Int, bundle: Bundle?) {
        // Any other code is ignored. A null bundle, or a missing or false BOOL_DATA, hides the
        // control.
        if (code == EVENT_SHOW_BACK) back.visibility = if (bundle?.getBoolean(BundlePool.BOOL_DATA) == true) VISIBLE else GONE
    }

    fun setupLocalVideoWithFilePath(path: String) {
        player?.setupLocalVideoWithFilePath(path)
    }

    fun seek(position: Int) {
        player?.seek(position)
    }

    fun onDestroy() {
        player?.release()
        // Dropping the reference turns later seek or path calls into no-ops instead of calls on a
        // released player.
        player = null
    }

    companion object {
        /**
         * Callers pass EVENT_SHOW_BACK to sendCustomEvent, and listeners receive EVENT_BACK in
         * onComponentEvent.
         */
        const val EVENT_SHOW_BACK = -80006
        const val EVENT_BACK = -80007
    }
}
