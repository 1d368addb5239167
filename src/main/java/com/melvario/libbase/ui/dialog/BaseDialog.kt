package com.melvario.libbase.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * A dialog with its content from getLayoutId(); initView, initViews, then initData once the view
 * exists. Views registered through setOnClickListeners report to onClick.
 */
abstract class BaseDialog : DialogFragment(), View.OnClickListener {

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun initView() {}

    open fun initViews() {}

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViews()
        initData()
    }

    fun setOnClickListeners(vararg views: View) = views.forEach { it.setOnClickListener(this) }

    override fun onClick(v: View) {}
}
