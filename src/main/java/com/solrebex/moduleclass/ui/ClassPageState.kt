package com.solrebex.moduleclass.ui

import com.drake.brv.PageRefreshLayout
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.base.BaseListPage
import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.libbase.exts.showToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Puts each page that [state] delivers into [layout]'s list (the first page replaces, later ones
 * append; load-more stays on until the server marks the last page). A failed load toasts the
 * server's message and shows the error state. No loading dialog: the layout shows its own.
 */
internal fun <T> BaseActivity<*, *>.collectPageState(
    state: Flow<UiState<T>>,
    layout: PageRefreshLayout,
    page: (T) -> BaseListPage<*>
): Job = collectUiStateFlow(state, isTip = false, onError = {
    showToast(it)
    layout.showError()
}) { data ->
    val p = page(data)
    layout.addData(p.content) { !p.last }
}
