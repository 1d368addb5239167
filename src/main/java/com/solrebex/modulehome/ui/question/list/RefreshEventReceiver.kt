package com.solrebex.modulehome.ui.question.list

import com.drake.channel.broadcastChannel
import com.solrebex.libbaseprovider.events.RefreshQuestionListData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

private suspend inline fun CoroutineScope.receiveRefreshEvents(vararg tags: String, crossinline block: suspend CoroutineScope.(Any) -> Unit) {
    // Suspends while the subscription stays open, which is cancelled with the caller; events of
    // other types are skipped and never reach block.
    broadcastChannel.openSubscription().consumeEach { event ->
        // An empty tag list accepts events with any tag
        if (event.event is RefreshQuestionListData && (tags.isEmpty() || event.tag in tags)) {
            block(event.event)
        }
    }
}
