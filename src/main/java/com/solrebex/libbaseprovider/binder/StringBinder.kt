package com.solrebex.libbaseprovider.binder

import android.os.Binder

/**
 * 通过 Bundle.putBinder 在页面间传递大字符串（如 JSON），不受 Intent 大小限制
 */
class StringBinder(val data: String) : Binder()
