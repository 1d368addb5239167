package com.solrebex.libbase.base

/**
 * The server's envelope fields; code 0 means success (see exts.doSuccess).
 */
open class BaseBean {
    var code: Int = 0
    var msg: String = ""
}
