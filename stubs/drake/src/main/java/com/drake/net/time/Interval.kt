// Stand-in for drake Net (not served here): only the members this project calls.
package com.drake.net.time

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

enum class IntervalStatus { STATE_ACTIVE, STATE_IDLE, STATE_PAUSE }

/** Counts from [start] to [end] (up or down) once per [period], on the main thread. */
class Interval @JvmOverloads constructor(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
    private val initialDelay: Long = 0
) {
    private val subscribers = ArrayList<(Interval, Long) -> Unit>()
    private val finishers = ArrayList<(Interval, Long) -> Unit>()
    private var job: Job? = null
    private val scope: CoroutineScope = MainScope()
    var count = start
        private set
    var state = IntervalStatus.STATE_IDLE
        private set

    fun subscribe(block: (Interval, Long) -> Unit) = apply { subscribers += block }

    fun finish(block: (Interval, Long) -> Unit) = apply { finishers += block }

    fun start() = apply {
        if (state == IntervalStatus.STATE_ACTIVE) return@apply
        state = IntervalStatus.STATE_ACTIVE
        count = start
        val step = if (end >= start) 1 else -1
        job = scope.launch(Dispatchers.Main) {
            delay(unit.toMillis(initialDelay))
            while (true) {
                subscribers.forEach { it(this@Interval, count) }
                if (count == end) break
                delay(unit.toMillis(period))
                count += step
            }
            state = IntervalStatus.STATE_IDLE
            finishers.forEach { it(this@Interval, count) }
        }
    }

    /** Stops without calling the finish blocks. */
    fun cancel() {
        job?.cancel()
        state = IntervalStatus.STATE_IDLE
    }

    /** Stops and calls the finish blocks. */
    fun stop() {
        if (state == IntervalStatus.STATE_IDLE) return
        cancel()
        finishers.forEach { it(this, count) }
    }
}
