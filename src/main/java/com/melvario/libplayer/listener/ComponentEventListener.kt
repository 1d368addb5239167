package com.melvario.libplayer.listener

import android.os.Bundle

/**
 * Events that the player view's controls send to the screen (code, with a bundle of details).
 */
interface ComponentEventListener {
    fun onComponentEvent(code: Int, bundle: Bundle?)
}
