package com.melvario.libbase.ui.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * A data-binding screen with one view model, made by createViewModel() on first use (a screen that
 * uses none never makes it). Order: initView, setupAgentWeb, observeData, initData, loadData.
 */
abstract class BaseDataBindingActivity<VM : ViewModel, B : ViewDataBinding> : BaseActivity() {

    private lateinit var dataBinding: B

    private val model by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    override fun setContent() {
        dataBinding = DataBindingUtil.setContentView<B>(this, getLayoutId()).apply {
            lifecycleOwner = this@BaseDataBindingActivity
        }
    }

    fun getBinding(): B = dataBinding

    val binding: B
        @JvmName("binding") get() = dataBinding

    val mBinding: B get() = dataBinding

    fun getViewModel(): VM = model

    val viewModel: VM
        @JvmName("viewModel") get() = model

    val mViewModel: VM get() = model

    open fun setupAgentWeb() {}

    open fun observeData() {}

    open fun loadData() {}

    override fun initListener() {
        setupAgentWeb()
        observeData()
    }

    override fun initData() = loadData()
}
