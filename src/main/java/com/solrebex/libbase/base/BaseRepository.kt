/*
 * Gives repositories one way to wrap work in a Flow of UiState, plus helpers that build Success
 * and Error states for a block to emit.
 */
package com.solrebex.libbase.base

import com.solrebex.libbase.base.BaseViewModel.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

open class BaseRepository {

    /**
     * Emits Loading, then whatever block emits; an exception thrown by block becomes an Error state.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> commonFlow(block: suspend FlowCollector<UiState<T>>.() -> Unit): Flow<UiState<T>> =
        flow<Any?> {
            emitLoading()
            // The cast lets block run on the untyped collector; the outer cast gives callers the
            // UiState<T> type back.
            emitBlock(block as suspend FlowCollector<Any?>.() -> Unit)
        }.catch { emitError(it) } as Flow<UiState<T>>

    fun <T> successState(data: T): UiState<T> = UiState.Success(data)

    /**
     * A null message becomes an empty errMsg, so the Error state never holds null.
     */
    fun errorState(msg: String?): UiState<Nothing> = UiState.Error(msg.orEmpty())
}
