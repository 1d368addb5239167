package com.solrebex.libplayer.ui.full_screen_player

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libplayer.model.repository.PlayerRepository
import javax.inject.Inject

/**
 * The video played full screen: a plain URL, or a Tencent VOD file id.
 */
class FullScreenPlayerViewModel @Inject constructor(
    private val repository: PlayerRepository,
) : BaseViewModel() {
    var url: String = ""

    /** A URL plays as it is; anything else is a VOD file id of the app's player account. */
    fun isPlainUrl(): Boolean = url.startsWith("http://") || url.startsWith("https://")
}
