/*
 * Sends a POST to the given path and returns a Deferred that resolves to the response parsed as
 * DailyClocked.
 */
package com.solrebex.modulehome.ui.daily_clock_in

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.solrebex.modulehome.model.DailyClocked
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

fun CoroutineScope.postDailyClocked(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): Deferred<DailyClocked> = Post<DailyClocked>(path, tag, block)
