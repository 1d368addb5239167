package com.solrebex.modulehome.ui.daily_clock_in

import androidx.lifecycle.LifecycleOwner
import com.drake.net.utils.scopeNetLife
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/** The photo just taken: uploaded and sent as an image reply. */
class CameraResultListener(
    private val owner: LifecycleOwner,
    private val activity: DailyClockedActivity
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        val paths = result.orEmpty().map { it.availablePath }.toMutableList()
        if (paths.isEmpty()) return
        owner.scopeNetLife { activity.saveImageReply2(this, paths) }
    }

    override fun onCancel() = Unit
}

/** The pictures picked from the gallery (up to nine): uploaded in order and sent as one image reply. */
class GalleryResultListener(
    private val owner: LifecycleOwner,
    private val activity: DailyClockedActivity
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        val paths = result.orEmpty().map { it.availablePath }.toMutableList()
        if (paths.isEmpty()) return
        owner.scopeNetLife { activity.saveImageReply3(this, paths) }
    }

    override fun onCancel() = Unit
}
