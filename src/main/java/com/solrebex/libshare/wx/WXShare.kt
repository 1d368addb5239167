/*
 * Shares a course to WeChat as a webpage card. It fetches share info from the server and loads the
 * icon as a thumbnail, then compresses it to JPEG bytes and sends the message through the injected
 * API. All of this runs inside the activity's dialog scope.
 */
package com.solrebex.libshare.wx

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.fragment.app.FragmentActivity
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.io.ByteArrayOutputStream
import javax.inject.Inject

/**
 * iWxApi is set only when Hilt builds this object, so both public methods need an injected
 * instance.
 */
class WXShare @Inject constructor() {

    @Inject
    lateinit var iWxApi: IWXAPI

    fun isWXAppInstalled() = iWxApi.isWXAppInstalled

    fun shareCourse(act: FragmentActivity, syllabusId: String) {

        act.scopeDialog(block = {

            val data = Post<Map<String, Any?>>("share/shareInfo") {
                json("syllabusId" to syllabusId)
            }.await()

            val request = ImageRequest.Builder(act)
                .data(data["icon"])
                .allowHardware(false) // Disable hardware bitmaps.
                .build()

            val loader = ImageLoader(act)
            val result2 = (loader.execute(request) as SuccessResult).drawable
            val bitmap = (result2 as BitmapDrawable).bitmap

            val webObjext = WXWebpageObject().apply { webpageUrl = data["shareUrl"] as String? }

            val mediaMessage = WXMediaMessage().apply {
                mediaObject = webObjext
                title = data["title"] as String?
                description = data["abstract"] as String?
                thumbData = bmpToByteArray(bitmap, true)
            }

            val req = SendMessageToWX.Req().apply {
                message = mediaMessage
            }

            iWxApi.sendReq(req)
        })
    }

    internal fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // Quality is 90 out of 100, and the bytes are copied out before the stream is closed.
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, output)
        if (needRecycle) {
            bmp.recycle()
        }

        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }
}
