/*
 * Centered popup that inflates dialog_main_download and lets callers move its Lottie animation to
 * a given point, for example as a download progresses.
 */
package com.melvario.zhuanshengben.ui.main

import android.content.Context

import com.airbnb.lottie.LottieAnimationView
import com.lxj.xpopup.core.CenterPopupView
import com.melvario.zhuanshengben.R

class DownloadProgressDialog(context: Context) : CenterPopupView(context) {

    /**
     * Looked up on first use, so setProgress must only be called after the popup's layout has been
     * inflated.
     */
    private val animView by lazy { findViewById<LottieAnimationView>(R.id.lav_download) }

    override fun onCreate() {
        super.onCreate()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_main_download
    }

    /**
     * Lottie progress runs from 0f (first frame) to 1f (last frame), so 0.5f shows the midpoint.
     */
    fun setProgress(progress: Float) {
        animView.progress = progress
    }
}
