/*
 * Lists help-center entries. initData fetches them through UserViewModel. Each time the LiveData
 * emits, the adapter's data is replaced with the fetched list and two fixed entries pointing at
 * bundled asset pages are appended. A tapped entry with openType 1 opens the web route with its
 * content as the URL. Any other openType starts HelpCenterDetailActivity with content and
 * typeName. The adapter is built lazily with its click listener, on first use in initView or in
 * the observer.
 */
package com.melvario.moduleuser.ui.activity

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.melvario.libbase.ui.activity.BaseMVVMActivity
import com.melvario.moduleuser.R
import com.melvario.moduleuser.data.model.HelpCenterModel
import com.melvario.moduleuser.data.vm.UserViewModel
import com.melvario.moduleuser.data.vm.UserViewModelFactory
import com.melvario.moduleuser.ui.adapter.HelpCenterAdapter
import kotlinx.android.synthetic.main.activity_help_center.*

class HelpCenterActivity : BaseMVVMActivity<UserViewModel>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_help_center
    }

    override fun initData() {
        getViewModel().fetchHelpCenter().observe(this, Observer {
            // setNewInstance replaces the whole list. Because of this, a second emission resets
            // the data before the two fixed entries are appended again, and they always end up
            // last.
            adapter.setNewInstance(it.list as MutableList<HelpCenterModel>)
            adapter.addData(
                HelpCenterModel(
                    1,
                    "用户协议",
                    "file:///android_asset/user_protocol.html",
                    emptyList()
                )
            )
            adapter.addData(
                HelpCenterModel(
                    1,
                    "隐私政策",
                    "file:///android_asset/policy.html",
                    emptyList()
                )
            )
        })
    }

    override fun initView() {
        mRvHelpCenter.adapter = adapter
    }

    override fun createViewModel(): UserViewModel {
        return ViewModelProviders.of(
            this,
            UserViewModelFactory()
        ).get(UserViewModel::class.java)
    }

    private val adapter: HelpCenterAdapter by lazy {
        HelpCenterAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position) as HelpCenterModel
                // Every openType value other than 1, including 0 or unknown values, falls to the
                // detail screen.
                if (item.openType == 1) {
                    ARouter.getInstance()
                        .build("/moduleWeb/web")
                        .withString("DATA_WEB_URL", item.content)
                        .navigation()
                } else {
                    Intent(
                        this@HelpCenterActivity,
                        HelpCenterDetailActivity::class.java
                    ).also {
                        // The detail screen receives the raw content string, not a URL, together
                        // with the type name for its title.
                        it.putExtra("content", item.content)
                        it.putExtra("typeName", item.typeName)
                    }.run {
                        startActivity(this)
                    }
                }
            }
        }
    }
}
