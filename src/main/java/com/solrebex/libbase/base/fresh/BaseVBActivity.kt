/*
 * A binding-typed activity base that adds nothing to BaseActivity.
 */
package com.solrebex.libbase.base.fresh

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

abstract class BaseVBActivity<B : ViewDataBinding>(@LayoutRes layoutId: Int) : BaseActivity<B>(layoutId)
