// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.livecore.utils

import com.google.gson.Gson

object LPJsonUtils {
    @JvmStatic fun toString(any: Any?): String = Gson().toJson(any)
}
