/*
 * Hilt module that gives the activity-retained component a PlayerApi from RetrofitFactory; it has
 * no scope, so each injection calls the factory again.
 */
package com.solrebex.libplayer.di

import com.solrebex.libbase.network.RetrofitFactory
import com.solrebex.libplayer.model.api.PlayerApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
object PlayerModule {

    @Provides
    fun providesPlayerApi(): PlayerApi = RetrofitFactory.create(PlayerApi::class.java)
}
