// Stand-in for drake Channel (not served here): only the members this project calls.
@file:Suppress("DEPRECATION")
@file:OptIn(ObsoleteCoroutinesApi::class)

package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

class ChannelEvent<T>(val event: T, val tag: String?)

/** What [sendTag] sends: a tag without an event. */
class ChannelTag

/** Every event and tag goes through this channel; each receiver holds its own subscription. A new process starts with a new one. */
var broadcastChannel = BroadcastChannel<ChannelEvent<Any>>(Channel.BUFFERED)

fun sendEvent(event: Any, tag: String? = null) {
    broadcastChannel.trySend(ChannelEvent(event, tag))
}

/** Sends this object as an event. */
@JvmName("sendThisEvent")
fun Any.sendEvent(tag: String? = null) = sendEvent(this, tag)

fun sendTag(tag: String?) = sendEvent(ChannelTag(), tag)

/** Runs [block] on the main thread for each subscription item while [owner] lives, until [lifeEvent]. */
@PublishedApi
internal fun LifecycleOwner.receive(
    lifeEvent: Lifecycle.Event,
    block: suspend CoroutineScope.(ChannelEvent<Any>) -> Unit
): Job {
    val subscription: ReceiveChannel<ChannelEvent<Any>> = broadcastChannel.openSubscription()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event != lifeEvent) return
            scope.cancel()
            subscription.cancel()
            source.lifecycle.removeObserver(this)
        }
    })
    return scope.launch {
        try {
            for (e in subscription) block(e)
        } finally {
            subscription.cancel()
        }
    }
}

/** Receives events of type [T] (with one of [tags], if given) until [lifeEvent]. */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String? = emptyArray(),
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job = receive(lifeEvent) {
    val event = it.event
    if (event is T && (tags.isEmpty() || it.tag in tags)) block(event)
}

/** Receives tags sent by [sendTag] that are among [tags] (all tags if none given). */
fun LifecycleOwner.receiveTag(
    vararg tags: String?,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    block: suspend CoroutineScope.(tag: String) -> Unit
): Job = receive(lifeEvent) {
    val tag = it.tag
    if (it.event is ChannelTag && tag != null && (tags.isEmpty() || tag in tags)) block(tag)
}

/**
 * Receives events of type [T] (with one of [tags], if given) on the main thread, bound to no
 * lifecycle: the caller cancels the returned job (a view model in onCleared).
 */
inline fun <reified T> receiveEventHandler(
    vararg tags: String? = emptyArray(),
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job = receiveAll {
    val event = it.event
    if (event is T && (tags.isEmpty() || it.tag in tags)) block(event)
}

/** Runs [block] on the main thread for each subscription item until the returned job is cancelled. */
@PublishedApi
internal fun receiveAll(block: suspend CoroutineScope.(ChannelEvent<Any>) -> Unit): Job {
    val subscription: ReceiveChannel<ChannelEvent<Any>> = broadcastChannel.openSubscription()
    return CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
        try {
            for (e in subscription) block(e)
        } finally {
            subscription.cancel()
        }
    }
}
