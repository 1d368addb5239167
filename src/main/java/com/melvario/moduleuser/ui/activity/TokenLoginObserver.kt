/*
 * Shared observer for phone quick-login results. With a non-null token it saves the token, posts
 * the student id on `ACTION_PUSH_ALIAS` and opens main tab 3. A null token does nothing. One
 * shared `instance` serves every caller.
 */
package com.melvario.moduleuser.ui.activity

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvario.libbase.util.SPUtil
import com.melvario.moduleuser.data.model.UserModel

/**
 * 快速登录观察者.
 */
internal class TokenLoginObserver : Observer<UserModel> {
    override fun onChanged(userModel: UserModel) {
        if (null != userModel.token) {
            //保存登录信息
            SPUtil.saveToken(userModel.token)
            //发布设置别名
            LiveEventBus.get<Any>("ACTION_PUSH_ALIAS").post(userModel.stuId)
            ARouter.getInstance().build("/moduleApp/main").withInt("select_page", 3)
                .navigation()
        }

    }

    companion object {
        val instance = TokenLoginObserver()
    }
}
