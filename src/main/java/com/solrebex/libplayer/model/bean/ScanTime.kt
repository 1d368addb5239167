package com.solrebex.libplayer.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * Where playback of a lesson stopped last time, in seconds as text; "0" or null when never watched.
 */
data class ScanTime(
    val scanTime: String?
) : BaseBean()
