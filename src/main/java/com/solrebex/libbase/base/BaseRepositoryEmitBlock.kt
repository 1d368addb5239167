/*
 * Runs a suspending block with this collector as its receiver, so the block can emit.
 */
package com.solrebex.libbase.base

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitBlock(block:suspend FlowCollector<Any?>.() -> Unit){
    block.invoke(this)
}
