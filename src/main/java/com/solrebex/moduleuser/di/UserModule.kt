/*
 * Hilt module that gives UserApi to the activity-retained scope by asking RetrofitFactory to build
 * it; the provider is unscoped, so each injection calls create again.
 */
package com.solrebex.moduleuser.di

import com.solrebex.libbase.network.RetrofitFactory
import com.solrebex.moduleuser.model.api.UserApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
object UserModule {

    @Provides
    fun providesUserApi(): UserApi = RetrofitFactory.create(UserApi::class.java)
}
