package com.solrebex.libbaseprovider.spi

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 首页相关spi接口
 */
interface HomeSpi : IProvider {

    /**
     * 选择当前弹框
     */
    suspend fun selectAreaExam(act: FragmentActivity,currentDictArea: String? = null,currentDictId: String? = null,currentIsStu: String? = null): Array<String>
}
