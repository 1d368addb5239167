package com.solrebex.moduleuser.ui.setting

import androidx.lifecycle.MutableLiveData
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.utils.DataStoreUtil
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 设置：缓存大小与清除、登录状态（未登录时不显示退出登录和导出）。
 */
class SettingViewModel @Inject constructor() : BaseViewModel() {

    val cacheSize = MutableLiveData("0B")

    fun isLogin(): Boolean = DataStoreUtil.getSyncData("USER_TOKEN", "").isNotEmpty()

    fun computeCacheSize(cacheDir: File) {
        launchOnUI {
            cacheSize.value = formatSize(withContext(Dispatchers.IO) { sizeOf(cacheDir) })
        }
    }

    fun clearCache(cacheDir: File, done: () -> Unit) {
        launchOnUI {
            withContext(Dispatchers.IO) { cacheDir.listFiles()?.forEach { it.deleteRecursively() } }
            cacheSize.value = formatSize(withContext(Dispatchers.IO) { sizeOf(cacheDir) })
            done()
        }
    }

    private fun sizeOf(f: File): Long = if (f.isDirectory) (f.listFiles() ?: emptyArray()).sumOf { sizeOf(it) } else f.length()

    private fun formatSize(bytes: Long): String = when {
        bytes >= 1024L * 1024 -> String.format("%.1fM", bytes / 1024.0 / 1024.0)
        bytes >= 1024L -> String.format("%.1fK", bytes / 1024.0)
        else -> "${bytes}B"
    }
}
