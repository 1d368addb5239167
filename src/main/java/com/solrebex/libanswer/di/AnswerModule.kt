package com.solrebex.libanswer.di

import com.solrebex.libbase.network.RetrofitFactory
import com.solrebex.libanswer.model.api.AnswerApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
object AnswerModule {

    @Provides
    fun providesAnswerApi(): AnswerApi = RetrofitFactory.create(AnswerApi::class.java)
}
