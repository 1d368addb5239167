// Stand-in for drake Net (not served here): only the members this project calls.
package com.drake.net.convert

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ServerResponseException
import com.drake.net.request.DownloadOptions
import java.io.File
import java.lang.reflect.Type
import java.net.URLDecoder
import okhttp3.Response

/** Turns a response into the requested type; the app sets its own with setConverter. */
interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    /** Plain types only: String (the body text), ByteArray, Response and File (a download). */
    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            val code = response.code
            if (code in 400..499) throw RequestParamsException(response, code.toString())
            if (code >= 500) throw ServerResponseException(response, code.toString())
            return when (succeed) {
                String::class.java -> response.body?.string()
                ByteArray::class.java -> response.body?.bytes()
                Response::class.java -> response
                File::class.java -> download(response)
                else -> throw ConvertException(response, "NetConverter.DEFAULT cannot convert to $succeed")
            } as R?
        }

        private fun download(response: Response): File {
        val options = response.request.tag(DownloadOptions::class.java)
        val dir = options?.dir ?: NetConfig.app.filesDir
        // a path that is no folder and names a file (it has an extension) is the download itself
        val itself = !dir.isDirectory && dir.extension.isNotEmpty()
        (if (itself) dir.parentFile else dir)?.mkdirs()
        val disposition = response.header("Content-Disposition").orEmpty()
        var name = Regex("filename\\*?=(?:UTF-8'')?\"?([^\";]+)\"?", RegexOption.IGNORE_CASE)
            .find(disposition)?.groupValues?.get(1)
            ?: response.request.url.pathSegments.lastOrNull { it.isNotEmpty() } ?: "download"
        if (options?.decodeName == true) name = URLDecoder.decode(name, "UTF-8")
        val file = if (itself) dir else File(dir, name)
        response.body!!.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
        }
    }
}
