// Stand-in for drake Net (not served here): only the members this project calls.
package com.drake.net.exception

import java.io.IOException
import okhttp3.Request
import okhttp3.Response

open class NetException(
    open val request: Request,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)

open class HttpResponseException(
    open val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response.request, message, cause)

/** The body could not be turned into the requested type. */
open class ConvertException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null
) : HttpResponseException(response, message, cause)

/** The server answered with an error in its envelope; [message] is what the user sees. */
open class ResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    val tag: Any? = null
) : HttpResponseException(response, message, cause)

class RequestParamsException(response: Response, message: String? = null) : HttpResponseException(response, message)

class ServerResponseException(response: Response, message: String? = null) : HttpResponseException(response, message)
