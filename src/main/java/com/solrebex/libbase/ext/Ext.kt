package com.solrebex.libbase.ext

import android.content.Context
import android.view.View
import android.widget.Toast
import com.solrebex.libbase.base.BaseApplication

fun getAppContext(): Context = BaseApplication.instance

fun View.onClick(block: (View) -> Unit) = setOnClickListener(block)

fun toast(msg: CharSequence?) {
    Toast.makeText(getAppContext(), msg, Toast.LENGTH_SHORT).show()
}
