/*
 * Lets the user redeem an audition code typed into a text field. The activity is registered as the
 * click handler for the exchange button. Its onClick reads the code and passes it to the view
 * model's redeemAuditionCode, then observes the returned LiveData and closes the screen when it
 * emits.
 */
package com.melvario.moduleuser.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.melvario.libbase.ext.ToastUtil
import com.melvario.libbase.ext.ViewClickUtil
import com.melvario.libbase.ui.activity.BaseMVVMActivity
import com.melvario.moduleuser.R
import com.melvario.moduleuser.data.vm.UserViewModel
import com.melvario.moduleuser.data.vm.UserViewModelFactory
import kotlinx.android.synthetic.main.activity_my_audition.*

class MyAuditionActivity : BaseMVVMActivity<UserViewModel>() {
    override fun getLayoutId() = R.layout.activity_my_audition
    override fun initData() {

    }
    override fun initView() {
        //点击事件
        ViewClickUtil.setClickListener(mBtAuditionExchange, this)
    }

    override fun createViewModel(): UserViewModel = ViewModelProviders.of(
        this, UserViewModelFactory()
    ).get(UserViewModel::class.java)

    override fun onClick(v: View) {
        super.onClick(v)
        // Only the exchange button is handled here; clicks on other views stop after the base
        // class handling.
        if (v.id == R.id.mBtAuditionExchange) {
            // The text is not trimmed, so a code of only spaces passes the empty check below.
            val code = mEtMyAudition.text.toString()
            if (code.isEmpty()) {
                ToastUtil.showToast(this, "请输入兑换码")
                return
            }
            // The observer calls finish() on any emitted value and does not inspect its content.
            viewModel.redeemAuditionCode(code).observe(
                this, Observer { finish() }
            )
        }
    }


}
