package com.solrebex.libbase.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * Runs block on the main thread in viewModelScope, so it is cancelled with this view model.
     */
    fun launchOnUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }

    /**
     * Nested, so subclasses may name it UiState without an import.
     */
    sealed class UiState<out T> {
        object None : UiState<Nothing>()
        object Loading : UiState<Nothing>()
        data class Success<out T>(val data: T) : UiState<T>()
        data class Error(val errMsg: String) : UiState<Nothing>()
    }
}
