/*
 * Gets local image file paths through a chain of suspending steps: a bottom list asks for camera
 * or gallery, a permission check shows a hint popup while the system prompt runs, and then the
 * picture selector opens with shared engines. Each step wraps a callback API in suspendCoroutine,
 * so the caller awaits one result per step in order. A null result means the list was closed, the
 * permission was refused, or the selector was cancelled.
 */
package com.solrebex.libbaseprovider.utils

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.drake.tooltip.toast
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.SimpleCallback
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.solrebex.libbase.utils.GlideEngine
import com.solrebex.libbase.utils.PictureCompressEngine
import com.solrebex.libbase.utils.UriToFileEngine
import com.solrebex.libbaseprovider.widget.PermissionHintPopupView
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object SelectPictureUtil {

    /**
     * These engines are built once and reused by every selector call; only the gallery path sets
     * the image engine.
     */
    private val glideEngine = GlideEngine()
    private val uriToFileEngine = UriToFileEngine()
    private val pictureCompressEngine = PictureCompressEngine()

    /**
     * 选择图片
     */
    suspend fun selectPicture(act: FragmentActivity, useMsg: String, pictureCount: Int = 1): List<String>? {
        // A closed list gives -1 and returns null before any permission is asked.
        val index = selectType(act)
        if (index < 0) return null
        return if (index == 0) {
            // A refusal shows a toast and returns null, so the caller gets the same null as for a
            // cancel.
            if (reqCameraPermission(act, useMsg)) camera(act) else {
                toast("请到设置里开通相机权限")
                null
            }
        } else {
            if (reqPicturePermission(act, useMsg)) picture(act, pictureCount) else {
                toast("请到设置里开通相册权限")
                null
            }
        }
    }

    suspend fun camera(act: FragmentActivity) = suspendCoroutine<List<String>?> { cont ->
        PictureSelector.create(act).openCamera(SelectMimeType.ofImage())
            .setSandboxFileEngine(uriToFileEngine)
            .setCompressEngine(pictureCompressEngine)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Each picked item becomes its availablePath; a cancel resumes with null
                    // instead of an empty list.
                    cont.resume(result.map { media -> media.availablePath })
                }

                override fun onCancel() {
                    cont.resume(null)
                }
            })
    }

    suspend fun picture(act: FragmentActivity, pictureCount: Int) = suspendCoroutine<List<String>?> { cont ->
        PictureSelector.create(act).openGallery(SelectMimeType.ofImage()).isDisplayCamera(false)
            .setImageEngine(glideEngine)
            .setSandboxFileEngine(uriToFileEngine)
            .setCompressEngine(pictureCompressEngine)
            .apply {
                // A count of 1 gives SINGLE; for 3 it gives MULTIPLE with a maximum of 3, while 0
                // or a negative count gives MULTIPLE with no maximum set here.
                setSelectionMode(if (pictureCount == 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
                if (pictureCount > 1) this.setMaxSelectNum(pictureCount)
            }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    cont.resume(result.map { media -> media.availablePath })
                }

                override fun onCancel() {
                    cont.resume(null)
                }
            })
    }

    /**
     * Resumes with the tapped row, where 0 is "拍照" (camera) and 1 is "从相册选择" (gallery),
     * or -1 when the list is closed without a choice; selectPicture treats any other non-zero
     * value as gallery.
     */
    private suspend fun selectType(act: FragmentActivity) = suspendCoroutine<Int> { cont ->
        var selected = -1
        // The choice is only stored by the select listener and read when the popup is dismissed,
        // so a close without a tap resumes with the initial -1.
        XPopup.Builder(act)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    cont.resume(selected)
                }
            })
            .asBottomList(
            null, arrayOf("拍照", "从相册选择"),
            OnSelectListener { position, _ ->
                selected = position
            }).show()
    }

    suspend fun reqCameraPermission(act: FragmentActivity, useMsg: String) = suspendCoroutine<Boolean> { cont ->
        if (!PermissionX.isGranted(act.applicationContext, Manifest.permission.CAMERA)) {
            // With autoDismiss off, the hint stays on screen until the permission callback
            // dismisses it.
            val basePopupView = XPopup.Builder(act)
                .autoDismiss(false)
                .isCenterHorizontal(true)
                .asCustom(PermissionHintPopupView(act).setPermissionHint("需要相机权限用于$useMsg"))
                .show()
            PermissionX.init(act).permissions(Manifest.permission.CAMERA).request(RequestCallback { allGranted, _, _ ->
                basePopupView.dismiss()
                // Resumes true only when the camera permission is granted.
                cont.resume(allGranted)
            })
        } else cont.resume(true)
    }

    suspend fun reqPicturePermission(act: FragmentActivity, useMsg: String) = suspendCoroutine<Boolean> { cont ->
        if (Build.VERSION.SDK_INT >= 33) {
            if (!PermissionX.isGranted(act.applicationContext, Manifest.permission.READ_MEDIA_IMAGES)) {
                val basePopupView = XPopup.Builder(act)
                    .autoDismiss(false)
                    .isCenterHorizontal(true)
                    .asCustom(PermissionHintPopupView(act).setPermissionHint("需要相册权限用于$useMsg"))
                    .show()
                PermissionX.init(act).permissions(Manifest.permission.READ_MEDIA_IMAGES)
                    .request(RequestCallback { allGranted, _, _ ->
                        basePopupView.dismiss()
                        // The hint popup is closed before resuming, whatever the user chose.
                        cont.resume(allGranted)
                    })
            } else cont.resume(true)
        } else {
            // Each branch resumes true at once when the permission is already granted, showing
            // neither the hint nor the prompt.
            if (!PermissionX.isGranted(act.applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                val basePopupView = XPopup.Builder(act)
                    .autoDismiss(false)
                    .isCenterHorizontal(true)
                    .asCustom(PermissionHintPopupView(act).setPermissionHint("需要存储权限用于$useMsg"))
                    .show()
                PermissionX.init(act).permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request(RequestCallback { allGranted, _, _ ->
                        basePopupView.dismiss()
                        cont.resume(allGranted)
                    })
            } else cont.resume(true)
        }
    }
}
