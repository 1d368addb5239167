/*
 * Suspends while it consumes a broadcast channel subscription, and runs the block for each LogOut
 * event whose tag matches.
 */
package com.solrebex.moduleclass.ui.class_home

import com.drake.channel.broadcastChannel
import com.solrebex.libbaseprovider.events.LogOut
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

suspend inline fun CoroutineScope.receiveLogOut(
  vararg tags: String,
  noinline block: suspend CoroutineScope.(LogOut) -> Unit
) {
  broadcastChannel.openSubscription().consumeEach { channelEvent ->
    if (channelEvent.event is LogOut) {
      // An empty tags array lets every LogOut event through, whatever its tag.
      if (tags.isEmpty() || tags.contains(channelEvent.tag)) {
        block(channelEvent.event as LogOut)
      }
    }
  }
}
