package com.melvario.libbase.data.net

import okhttp3.RequestBody
import com.solrebex.libbase.network.RequestBodyBuilder as JsonBodyBuilder

/**
 * Appends parameters in order and builds one JSON object body.
 */
class RequestBodyBuilder {

    private val builder = JsonBodyBuilder()

    fun append(key: String, value: Any?): RequestBodyBuilder {
        builder.addParam(key, value)
        return this
    }

    fun build(): RequestBody = builder.build()
}
