/*
 * Builds one shared Retrofit instance on first use and hands out service proxies from it. Each
 * request gets a token header read from DataStoreUtil and is then logged with its body, under
 * 60-second connect, read and write timeouts.
 */
package com.solrebex.libbase.network

import com.solrebex.libbase.base.BaseApplication
import com.solrebex.libbase.utils.DataStoreUtil
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit on the application's baseUrl(), sending the stored token as drake Net's requests do.
 */
object RetrofitFactory {

    /**
     * Lazy, so baseUrl() is read once, on the first create call, and later changes to it are not
     * seen.
     */
    private val retrofit: Retrofit by lazy {
        // The token is read again on each request, so a token stored after login applies without
        // rebuilding the client.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder()
                    .header("token", DataStoreUtil.getSyncData("USER_TOKEN", ""))
                    .build())
            }
            .addInterceptor(initLogInterceptor())
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
        Retrofit.Builder()
            .baseUrl(BaseApplication.instance.baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    fun initLogInterceptor(): Interceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
}
