package com.solrebex.libbaseprovider.spi

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 用户相关spi接口
 */
interface UserSpi : IProvider {

    /**
     * 外调人员管理需要补全的接口
     */
    suspend fun infoInquiryNeedCompleteInfo(): Boolean

    /**
     * 外调人员管理需要补全的请求用户信息
     */
    suspend fun reqUserInfo(): Triple<String?, String?, String?>
}
