/*
 * Supplies the WeChat API object to Hilt's singleton component, built from the application context
 * and registered with the app id before it is injected.
 */
package com.solrebex.libshare.di

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ShareModule {
    private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * Unscoped, so each injection gets a newly created and registered instance.
     */
    @Provides
    fun providesIWXAPI(
        @ApplicationContext context: Context,
    ): IWXAPI = WXAPIFactory.createWXAPI(context, WX_APP_ID, true).apply {
        registerApp(WX_APP_ID)
    }
}
