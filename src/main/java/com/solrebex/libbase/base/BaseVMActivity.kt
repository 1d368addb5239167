package com.solrebex.libbase.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base without a layout of its own: a subclass sets its content through the binding delegate.
 */
abstract class BaseVMActivity : AppCompatActivity() {

    private val loading = LoadingDialog { this }

    protected abstract fun initView()
    protected abstract fun initData()
    protected open fun startObserve() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startObserve()
        initView()
        initData()
    }

    /**
     * The first read sets layoutId as this activity's content and binds it.
     */
    protected fun <B : ViewDataBinding> binding(@LayoutRes layoutId: Int): Lazy<B> = lazy {
        DataBindingUtil.setContentView<B>(this, layoutId).apply { lifecycleOwner = this@BaseVMActivity }
    }

    fun showLoading() = loading.show()

    fun hideLoading() = loading.hide()

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }
}
