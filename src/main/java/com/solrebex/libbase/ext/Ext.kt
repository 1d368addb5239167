/*
 * Short aliases for the application context, click listeners and toasts, each handing off to one
 * existing call.
 */
package com.solrebex.libbase.ext

import android.content.Context
import android.view.View
import com.solrebex.libbase.base.BaseApplication
import com.solrebex.libbase.exts.showToast

fun getAppContext(): Context = BaseApplication.instance

fun View.onClick(block: (View) -> Unit) = setOnClickListener(block)

fun toast(msg: CharSequence?) = showToast(msg)
