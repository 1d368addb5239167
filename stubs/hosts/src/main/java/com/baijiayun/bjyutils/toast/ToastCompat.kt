// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.bjyutils.toast

import android.content.Context
import android.widget.Toast

object ToastCompat {
    @JvmStatic @JvmOverloads
    fun showToast(context: Context?, msg: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (context != null) Toast.makeText(context, msg, duration).show()
    }
}
