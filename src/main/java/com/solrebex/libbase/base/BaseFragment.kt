/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the binding, and onViewCreated sets
 * the view's lifecycle owner, optionally hides the view, then runs startObserve, initView and
 * initData. collectUiStateFlow collects on viewLifecycleOwner, so collection stops with the view.
 * Its reveal callback skips a hidden fragment and goes through _binding, so a late result after
 * onDestroyView does nothing.
 */
package com.solrebex.libbase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.solrebex.libbase.base.BaseViewModel.UiState
import com.solrebex.libbase.exts.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel>(@LayoutRes private val layoutId: Int) :
    Fragment() {

    abstract val viewModel: VM

    /**
     * When true the view stays invisible until the first Success or Error that collectUiStateFlow
     * delivers.
     */
    open val delayContentView: Boolean = true

    /**
     * Null before onCreateView and after onDestroyView; viewDataBinding and binding throw a
     * NullPointerException then.
     */
    private var _binding: B? = null

    /**
     * Valid from onCreateView until onDestroyView.
     */
    val viewDataBinding: B get() = _binding!!
    val binding: B get() = _binding!!

    /**
     * requireContext throws IllegalStateException if the lambda runs while the fragment is
     * detached.
     */
    private val loading = LoadingDialog { requireContext() }

    protected abstract fun initView()
    protected abstract fun initData()
    protected open fun startObserve() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here, because the fragment manager adds the returned view to container
        // itself.
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        // If the fragment is hidden when the first result arrives, the view stays invisible.
        if (delayContentView) view.visibility = View.INVISIBLE
        startObserve()
        initView()
        initData()
    }

    /**
     * Same parameters as BaseActivity.collectUiStateFlow; collects while the view exists.
     */
    fun <T> collectUiStateFlow(
        stateFlow: Flow<UiState<T>>,
        isTip: Boolean = true,
        onError: (String) -> Unit = { if (isTip) showToast(it) },
        onFailure: (String) -> Unit = onError,
        onSuccess: suspend CoroutineScope.(T) -> Unit = {},
        onReceiver: suspend CoroutineScope.(T) -> Unit = onSuccess,
        block: suspend CoroutineScope.(T) -> Unit = onReceiver,
    ): Job = viewLifecycleOwner.collectUiState(stateFlow, isTip, { if (it) showLoading() else hideLoading() },
        { if (delayContentView && !isHidden) _binding?.root?.visibility = View.VISIBLE }, onFailure, block)

    fun <T> Flow<UiState<T>>.collectUiStateFlow(
        isTip: Boolean = true,
        block: suspend CoroutineScope.(T) -> Unit,
    ): Job = this@BaseFragment.collectUiStateFlow(this, isTip, block = block)

    fun showLoading() = loading.show()

    fun hideLoading() = loading.hide()

    override fun onDestroyView() {
        hideLoading()
        super.onDestroyView()
        // Nulled after super.onDestroyView, which releases the binding so that later binding reads
        // fail at once instead of touching a dead view.
        _binding = null
    }
}
