/*
 * Uploads a local image file by POST to file/upload and returns the response's url, or an empty
 * string.
 */
package com.solrebex.modulehome.ui.question.detail

import com.drake.net.Post

import java.io.File

import kotlinx.coroutines.coroutineScope

suspend fun uploadImg(path: String): String = coroutineScope {
    /**  defer 异步请求 上传图片 */
    val defer = Post<Map<String, String>>("file/upload") {
        param("file", File(path))
    }
    val map = defer.await()
    val s = map["url"]
    // A missing url key gives an empty string, not null.
    s ?: ""
}
