package com.melvario.libbase.ui.activity

import androidx.lifecycle.ViewModel

/**
 * A layout screen with one view model, made by createViewModel() on first use.
 */
abstract class BaseMVVMActivity<VM : ViewModel> : BaseActivity() {

    private val model by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    fun getViewModel(): VM = model

    val viewModel: VM
        @JvmName("viewModel") get() = model

    val mViewModel: VM get() = model

    open fun observeData() {}

    override fun initListener() = observeData()
}
