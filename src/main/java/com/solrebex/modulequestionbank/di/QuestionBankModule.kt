/*
 * Supplies QuestionBankApi to Hilt in the activity-retained component, created by RetrofitFactory
 * and unscoped, so each injection calls create again.
 */
package com.solrebex.modulequestionbank.di

import com.solrebex.libbase.network.RetrofitFactory
import com.solrebex.modulequestionbank.model.api.QuestionBankApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
object QuestionBankModule {

    @Provides
    fun providesQuestionBankApi(): QuestionBankApi = RetrofitFactory.create(QuestionBankApi::class.java)
}
