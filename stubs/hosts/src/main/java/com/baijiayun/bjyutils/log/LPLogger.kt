// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.bjyutils.log

import android.util.Log

object LPLogger {
    @JvmStatic fun d(tag: String?, msg: String?) { Log.d(tag, msg ?: "") }

    @JvmStatic fun e(tag: String?, msg: String?) { Log.e(tag, msg ?: "") }
}
