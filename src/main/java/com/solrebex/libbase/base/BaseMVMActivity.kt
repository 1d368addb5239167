/*
 * A binding-typed activity base that passes layoutId straight to BaseActivity and adds nothing
 * else.
 */
package com.solrebex.libbase.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.solrebex.libbase.base.fresh.BaseActivity

abstract class BaseMVMActivity<B : ViewDataBinding>(@LayoutRes layoutId: Int) : BaseActivity<B>(layoutId)
