/*
 * Reads the shared broadcast channel and passes each MainShowNoticeEvent whose tag matches to the
 * block. Events are handled one at a time, in order.
 */
package com.melvario.zhuanshengben.ui.main

import com.drake.channel.broadcastChannel
import com.solrebex.libbaseprovider.events.MainShowNoticeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consume

/**
 * 订阅广播通道，将标签匹配（未指定标签时全部）的 [MainShowNoticeEvent] 交给 [block] 处理。
 */
internal suspend fun CoroutineScope.receiveMainShowNoticeEvents(
    vararg tags: String,
    block: suspend CoroutineScope.(MainShowNoticeEvent) -> Unit
) {
    // consume cancels the subscription when the loop ends or throws.
    broadcastChannel.openSubscription().consume { iterator().apply {
        while (hasNext()) {
            val event = next()
            if (event.event is MainShowNoticeEvent) {
                // With no tags every notice passes; with tags ("a"), an event tagged "b" is
                // skipped.
                if (tags.isEmpty() || tags.contains(event.tag)) {
                    block((event.event as MainShowNoticeEvent))
                }
            }
        }
    } }
}
