package com.melvario.libbase.data.net

import com.solrebex.libbase.network.RetrofitFactory as SharedRetrofit

/**
 * The older modules' Retrofit: the same client, base URL and token header as
 * com.solrebex.libbase.network.RetrofitFactory.
 */
class RetrofitFactory private constructor() {

    fun <T> create(service: Class<T>): T = SharedRetrofit.create(service)

    companion object {
        private val shared by lazy { RetrofitFactory() }

        fun getInstance(): RetrofitFactory = shared
    }
}
