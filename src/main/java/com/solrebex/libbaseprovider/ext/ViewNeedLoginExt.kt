/*
 * Adds a login gate to a throttled click: on each click the stored USER_TOKEN decides between
 * opening the login route and running the block.
 */
package com.solrebex.libbaseprovider.ext

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libbaseprovider.router.RouterPath

/**
 * 防抖点击且需要登录：未登录（无 USER_TOKEN）时跳转登录页，否则执行 [block]
 */
fun View.throttleClickNeedLogin(block: (View) -> Unit) {
    throttleClick {
        // Read on every click, so a login completed elsewhere takes effect on the next tap.
        if (DataStoreUtil.getSyncData("USER_TOKEN", "").isEmpty()) {
            ARouter.getInstance().build(RouterPath.PATH_USER_LOGIN).navigation()
        } else {
            block(it)
        }
    }
}
