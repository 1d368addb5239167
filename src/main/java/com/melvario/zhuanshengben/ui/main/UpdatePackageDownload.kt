/*
 * Hands the update package download to the activity's downloadApk with the given URL.
 */
package com.melvario.zhuanshengben.ui.main

suspend fun MainActivity.updatePackageDownload(downloadUrl: String) {
    downloadApk(downloadUrl)
}
