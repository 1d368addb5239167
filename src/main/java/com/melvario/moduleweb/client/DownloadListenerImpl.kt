package com.melvario.moduleweb.client

import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import com.melvario.libbase.common.AppManager

/**
 * A file link in a page is handed to the system (browser or download manager) to fetch.
 */
class DownloadListenerImpl : DownloadListener {
    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        val activity = AppManager.getInstance().currentActivity()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
    }
}
