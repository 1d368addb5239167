// Stand-in for drake Engine (not served here): only the members this project calls.
package com.drake.engine.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** An activity whose content is the data-bound [contentLayoutId]; then initView() and initData() run. */
abstract class EngineActivity<B : ViewDataBinding>(private val contentLayoutId: Int = 0) : AppCompatActivity() {

    lateinit var binding: B

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (contentLayoutId != 0) setContentView(contentLayoutId)
    }

    override fun setContentView(layoutResID: Int) {
        binding = DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)
        binding.lifecycleOwner = this
        super.setContentView(binding.root)
        initView()
        initData()
    }
}
