/*
 * Gives dialog fragments a data-binding layout and a fixed order of setup hooks. onCreateView
 * inflates getContentViewId() into mBinding. onViewCreated then gives the binding the view's
 * lifecycle owner and calls startObserve, initView and initData in that order, so each hook may
 * already read mBinding.
 */
package com.solrebex.libbase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class BaseVmDialog<B : ViewDataBinding> : DialogFragment() {

    lateinit var mBinding: B
        private set

    @LayoutRes
    protected abstract fun getContentViewId(): Int
    protected abstract fun initView()
    protected abstract fun initData()
    protected open fun startObserve() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to container: the fragment framework adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view's lifecycle, not the fragment's, so bound LiveData stops updating once the view
        // is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        startObserve()
        initView()
        initData()
    }
}
