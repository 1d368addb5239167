/*
 * Holds the WeChat app ID that PayModule uses to create and register the API.
 */
package com.solrebex.libpay.common

object PayConstant {
    /**
     * 微信开放平台申请的APPID
     */
    const val WECHAT_APP_ID: String = "YOUR_WECHAT_APP_ID"
}
