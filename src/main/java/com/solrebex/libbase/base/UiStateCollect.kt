package com.solrebex.libbase.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.solrebex.libbase.base.BaseViewModel.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Shared by the activity, fragment and dialog bases. Loading shows the loading dialog only when
 * isTip; Success and Error hide it and call onShown before their handler. None is ignored.
 */
internal fun <T> LifecycleOwner.collectUiState(
    stateFlow: Flow<UiState<T>>,
    isTip: Boolean,
    loading: (Boolean) -> Unit,
    onShown: () -> Unit,
    onError: (String) -> Unit,
    block: suspend CoroutineScope.(T) -> Unit,
): Job = lifecycleScope.launch {
    stateFlow.collect {
        when (it) {
            is UiState.Loading -> if (isTip) loading(true)
            is UiState.Success -> {
                loading(false)
                onShown()
                block(this@launch, it.data)
            }
            is UiState.Error -> {
                loading(false)
                onShown()
                onError(it.errMsg)
            }
            UiState.None -> {}
        }
    }
}

/**
 * A spinner that the user cannot dismiss, made on the first show; hide dismisses it.
 */
internal class LoadingDialog(private val owner: () -> Context) {
    private var dialog: Dialog? = null

    fun show() {
        (dialog ?: Dialog(owner()).apply {
            setContentView(ProgressBar(context))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }.also { dialog = it }).show()
    }

    fun hide() {
        dialog?.dismiss()
    }
}
