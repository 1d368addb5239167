package com.solrebex.libbase.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The view's binding; throws when the view has no data-binding layout.
 */
fun <B : ViewDataBinding> bind(view: View): B = DataBindingUtil.bind<B>(view)!!

@JvmName("bindView")
fun <B : ViewDataBinding> View.bind(): B = bind(this)

/**
 * Inflates layoutId with this group as parent, not attached: callers add the root themselves.
 */
fun <B : ViewDataBinding> ViewGroup.inflate(@LayoutRes layoutId: Int): B =
    DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, false)
