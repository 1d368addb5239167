/*
 * A Hilt module in the singleton component that supplies an IWXAPI, created with the shared app ID
 * and signature checking turned on and registered with WeChat before it is returned.
 */
package com.solrebex.libpay.di

import android.content.Context
import com.solrebex.libpay.common.PayConstant
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PayModule {

    /**
     * The method has no scope annotation, so each injection creates and registers a new instance.
     */
    @Provides
    fun providesIWXAPI(
        @ApplicationContext context: Context,
    ): IWXAPI {
        //IWXAPI 是微信AppId的接口类，第二个参数是你在微信开放平台申请的AppId
        val api = WXAPIFactory.createWXAPI(context, PayConstant.WECHAT_APP_ID, true)
        //把APP_ID注册到微信中
        api.registerApp(PayConstant.WECHAT_APP_ID)
        return api
    }

}
