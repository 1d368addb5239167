/*
 * Emits the Loading UI state, suspending until the collector takes it.
 */
package com.solrebex.libbase.base

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitLoading(){
    emit(BaseViewModel.UiState.Loading)
}
