/*
 * Gives Hilt a StudyApi Retrofit service, made by RetrofitFactory, for the activity-retained
 * component and everything below it.
 */
package com.solrebex.modulestudy.di

import com.solrebex.libbase.network.RetrofitFactory
import com.solrebex.modulestudy.model.api.StudyApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
object StudyModule {

    /**
     * This has no scope annotation, so every injection calls RetrofitFactory.create again.
     */
    @Provides
    fun providesStudyApi(): StudyApi = RetrofitFactory.create(StudyApi::class.java)
}
