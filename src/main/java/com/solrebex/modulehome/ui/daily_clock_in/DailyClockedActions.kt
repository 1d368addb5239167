package com.solrebex.modulehome.ui.daily_clock_in

import android.media.MediaPlayer
import android.widget.SeekBar
import android.widget.TextView
import com.drake.tooltip.toast
import com.solrebex.libbase.utils.DateUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/*
 * Bare-name helpers of DailyClockedActivity.
 */

/** The send button: saves the typed text as a reply to the day's clock-in; blank text is not sent. */
suspend fun CoroutineScope.sendClock(activity: DailyClockedActivity) {
    if (activity.binding.etDailyClockedContent.text.isNullOrBlank()) {
        toast("请输入内容")
        return
    }
    activity.saveTextReply(this)
}

/**
 * Moves [sbTime] and [tvCurTime] with the playing [mediaPlayer] every half second until the scope is
 * cancelled (on completion, on another item's play, or when [activity] ends).
 */
suspend fun CoroutineScope.updateAudioProgress(
    mediaPlayer: MediaPlayer,
    tvCurTime: TextView,
    activity: DailyClockedActivity,
    sbTime: SeekBar
) {
    sbTime.max = mediaPlayer.duration.coerceAtLeast(0)
    while (isActive && activity.mediaPlayer === mediaPlayer) {
        val position = mediaPlayer.currentPosition
        sbTime.progress = position
        tvCurTime.text = DateUtil.sumSecondToTime(position / 1000)
        delay(500)
    }
}
