/*
 * Subscribes to the shared broadcast channel and runs the block for each RefreshQAList event whose
 * tag matches, suspending until the subscription ends.
 */
package com.solrebex.moduleclass.ui.qa.list

import com.drake.channel.broadcastChannel
import com.solrebex.libbaseprovider.events.RefreshQAList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

/**
 * 问答列表刷新
 */
suspend fun CoroutineScope.receiveRefreshQAListEvents(
    vararg tags: String,
    block: suspend CoroutineScope.(RefreshQAList) -> Unit
) {
    broadcastChannel.openSubscription().consumeEach {
        // Passing no tags accepts events with any tag.
        if (it.event is RefreshQAList && (tags.isEmpty() || tags.contains(it.tag))) {
            block.invoke(this, it.event as RefreshQAList)
        }
    }
}
