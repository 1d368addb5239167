/*
 * Inflates the layout through data binding in onCreateView and ties the binding to the view's
 * lifecycle. The binding is kept only between onCreateView and onDestroyView, and the loading
 * dialog is closed when the view goes. The view model belongs to the fragment instance, so it
 * outlives a view that is destroyed and recreated.
 */
package com.melvario.libbase.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.solrebex.libbase.base.LoadingDialog

/**
 * A data-binding fragment with one view model, made by createViewModel() on first use; initView
 * then initData once the view exists.
 */
abstract class BaseDataBindingFragment<VM : ViewModel, B : ViewDataBinding> : Fragment() {

    /**
     * Null outside the view's lifetime. mBinding asserts non-null, so reading it before
     * onCreateView or after onDestroyView throws NullPointerException.
     */
    private var dataBinding: B? = null

    private val model by lazy { createViewModel() }

    /**
     * The context is looked up only when the dialog asks for it. requireContext throws if the
     * fragment is detached at that moment.
     */
    private val loading = LoadingDialog { requireContext() }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    abstract fun initView()

    abstract fun initData()

    val mBinding: B get() = dataBinding!!

    val viewModel: VM get() = model

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = DataBindingUtil.inflate<B>(inflater, getLayoutId(), container, false)
        // Uses viewLifecycleOwner rather than the fragment, so bound LiveData stops updating once
        // the view is destroyed, even while the fragment lives on.
        b.lifecycleOwner = viewLifecycleOwner
        dataBinding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onDestroyView() {
        hideLoading()
        super.onDestroyView()
        // Cleared after super, so a subclass overriding onDestroyView must not read mBinding after
        // its own super call.
        dataBinding = null
    }

    fun showLoading() = loading.show()

    fun hideLoading() = loading.hide()
}
