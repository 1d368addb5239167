/*
 * Builds OkHttp request bodies: a JSON object from key-value pairs, a raw JSON string, or an image
 * file.
 */
package com.solrebex.libbase.network

import com.google.gson.Gson
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Collects parameters in order and builds them into one JSON object body; null values are left out.
 */
class RequestBodyBuilder {

    /**
     * Insertion order is kept in the JSON; adding a key again replaces its value but keeps its
     * first position.
     */
    private val params = LinkedHashMap<String, Any?>()

    fun addParam(key: String, value: Any?): RequestBodyBuilder {
        params[key] = value
        return this
    }

    fun build(): RequestBody = jsonToRequestBody(Gson().toJson(params))

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()

        fun jsonToRequestBody(json: String): RequestBody = json.toRequestBody(JSON)

        // The file is read when the body is written, not here, so it must still exist then.
        fun pictureFilePathToRequestBody(path: String): RequestBody = File(path).asRequestBody("image/*".toMediaType())
    }
}
