package com.melvario.moduleuser.ui.activity

import android.app.Activity
import android.view.View
import com.melvario.libbase.ext.ToastUtil

/**
 * The list footer's "添加新地址": opens the address editor empty.
 */
class AddAddressClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) = ToastUtil.startActivity(activity, EditAddressActivity::class.java)
}
