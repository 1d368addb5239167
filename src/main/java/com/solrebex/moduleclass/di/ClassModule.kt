/*
 * Hilt module that gives the activity-retained component a ClassApi from RetrofitFactory; it has
 * no scope, so each injection calls the factory again.
 */
package com.solrebex.moduleclass.di

import com.solrebex.libbase.network.RetrofitFactory
import com.solrebex.moduleclass.model.api.ClassApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
object ClassModule {

    @Provides
    fun providesClassApi(): ClassApi = RetrofitFactory.create(ClassApi::class.java)
}
