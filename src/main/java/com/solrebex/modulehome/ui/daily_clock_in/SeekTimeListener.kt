package com.solrebex.modulehome.ui.daily_clock_in

import android.widget.SeekBar
import com.solrebex.libbase.utils.DateUtil

/**
 * The seek bar of the audio item that plays: its label follows the bar (milliseconds shown as
 * mm:ss); a drag seeks the activity's player.
 */
class SeekTimeListener(private val tvCurTime: android.widget.TextView) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        tvCurTime.text = DateUtil.sumSecondToTime(progress / 1000)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        val activity = seekBar?.context as? DailyClockedActivity ?: return
        activity.mediaPlayer?.seekTo(seekBar.progress)
    }
}
