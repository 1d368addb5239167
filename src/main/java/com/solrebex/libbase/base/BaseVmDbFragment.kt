/*
 * A fragment base typed by binding and view model that adds nothing to BaseFragment.
 */
package com.solrebex.libbase.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

abstract class BaseVmDbFragment<B : ViewDataBinding, VM : ViewModel>(@LayoutRes layoutId: Int) : BaseFragment<B, VM>(layoutId)
