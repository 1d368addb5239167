/*
 * Base screen over a data-binding layout. onCreate styles the status bar, binds layoutId with the
 * activity as lifecycle owner, optionally hides the root, then calls startObserve, initView and
 * initData in that order. collectUiStateFlow hands a UiState flow to collectUiState with callbacks
 * that drive the shared loading dialog, reveal the root, and route errors and data to the caller.
 * The dialog is hidden again in onDestroy.
 */
package com.solrebex.libbase.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.libbase.exts.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * B must be the binding class generated for layoutId.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : ViewModel>(@LayoutRes private val layoutId: Int) :
    AppCompatActivity() {

    abstract val viewModel: VM

    /**
     * When true the content stays invisible until the first Success or Error that
     * collectUiStateFlow delivers.
     */
    open val delayContentView: Boolean = true

    lateinit var viewDataBinding: B
        private set
    val binding: B get() = viewDataBinding

    private val loading = LoadingDialog { this }

    protected abstract fun initView()
    protected abstract fun initData()
    protected open fun startObserve() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        viewDataBinding = DataBindingUtil.setContentView<B>(this, layoutId).apply {
            lifecycleOwner = this@BaseActivity
            // Only collectUiStateFlow's reveal callback shows the root again here, so a subclass
            // that keeps this on and never collects stays blank unless it shows the root itself.
            if (delayContentView) root.visibility = View.INVISIBLE
        }
        // startObserve goes first so the collectors it sets up exist before initView and initData
        // run.
        startObserve()
        initView()
        initData()
    }

    /**
     * White status bar with dark icons.
     */
    open fun initStatusBar() {
        window.statusBarColor = Color.WHITE
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }

    /**
     * Error runs onFailure, which defaults to onError, which defaults to a toast when isTip. Success
     * runs block, which defaults to onReceiver, then onSuccess.
     */
    fun <T> collectUiStateFlow(
        stateFlow: Flow<UiState<T>>,
        isTip: Boolean = true,
        onError: (String) -> Unit = { if (isTip) showToast(it) },
        onFailure: (String) -> Unit = onError,
        onSuccess: suspend CoroutineScope.(T) -> Unit = {},
        onReceiver: suspend CoroutineScope.(T) -> Unit = onSuccess,
        block: suspend CoroutineScope.(T) -> Unit = onReceiver,
    ): Job = collectUiState(stateFlow, isTip, { if (it) showLoading() else hideLoading() },
        { viewDataBinding.root.visibility = View.VISIBLE }, onFailure, block)

    /**
     * Lets a subclass write flow.collectUiStateFlow { } with only isTip and block; errors fall
     * back to the default toast.
     */
    fun <T> Flow<UiState<T>>.collectUiStateFlow(
        isTip: Boolean = true,
        block: suspend CoroutineScope.(T) -> Unit,
    ): Job = this@BaseActivity.collectUiStateFlow(this, isTip, block = block)

    fun showLoading() = loading.show()

    fun hideLoading() = loading.hide()

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }
}
