/*
 * Downloads the user info export into a cache subfolder, copies it to public Downloads under a
 * sanitized name, deletes the cached copy and returns that name.
 */
package com.solrebex.moduleuser.ui.setting

import com.drake.net.internal.NetDeferred
import com.drake.net.request.UrlRequest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// 导出用户信息文件
suspend fun SettingActivity.exportDisplayName(): String = coroutineScope {
    // The result of mkdirs is ignored, so a folder that already exists is fine.
    val exportDir = File(cacheDir, "exportInfo").apply { mkdirs() }
    val block: UrlRequest.() -> Unit = {
        downloadDir = exportDir
        downloadFileNameDecode = true   // 对下载文件名进行解码
    }

    // A fresh SupervisorJob detaches the request from the enclosing scope, so a failure reaches
    // the caller only through await.
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        getExportFile("student/exportInfo", tag = null, block = block)
    }).await().let { file ->
        sanitizeExportFileName(
            file.name
        ).also { name ->
            saveToPublicDownloads(file, name)
            // 已拷到公共 Download，缓存里的临时文件可删
            file.delete()
        }
    }
}
