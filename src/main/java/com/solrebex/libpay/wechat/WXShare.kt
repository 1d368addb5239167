/*
 * Builds WeChat webpage share requests and starts WeChat login through the injected IWXAPI. Both
 * share paths load a thumbnail with Coil and compress it to JPEG bytes through bmpToByteArray.
 * They then wrap the URL, title and description in a WXMediaMessage and pass it to sendReq.
 * shareCourse first fetches those fields from the server inside a dialog scope, while
 * shareCourseHomeWeb takes them as arguments and picks the scene. wxLogin suspends until
 * WxEntryActivity calls the shared companion callback cb with the auth code.
 */
package com.solrebex.libpay.wechat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentActivity
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 微信好友分享类
 */
class WXShare @Inject constructor() {

    /**
     * Field-injected and lateinit, so every method here needs injection to have run first, or the
     * access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var iWxApi: IWXAPI

    /**
     * 微信是否安装
     * @return 是否安装
     */
    fun isWXAppInstalled(): Boolean {
        return iWxApi.isWXAppInstalled
    }

    /**
     * 通过链接分享课程到微信好友
     * @param act 需要FragmentActivity
     * @param syllabusId 课程Id
     */
    fun shareCourse(act: FragmentActivity, syllabusId: String) {
        act.scopeDialog {
            // The response is read by the keys icon, shareUrl, title and abstract; a missing key
            // yields null for that field.
            val map = Post<Map<String, String>>("share/shareInfo") {
                json("syllabusId" to syllabusId)
            }.await()
            val imageLoader = ImageLoader(act)
            val request = ImageRequest.Builder(act)
                .data(map["icon"])
                .allowHardware(false) //关闭硬件位图
                .build()
            // The cast throws ClassCastException when the image request does not succeed, which
            // ends the dialog scope before anything is sent.
            val result = (imageLoader.execute(request) as SuccessResult).drawable
            // 初始化一个WXWebpageObject对象
            val webpage = WXWebpageObject()
            // 填写网页的url
            webpage.webpageUrl = map["shareUrl"]
            // 用WXWebpageObject对象初始化一个WXMediaMessage对象
            val msg = WXMediaMessage()
            msg.mediaObject = webpage
            // 填写网页标题、描述、位图
            msg.title = map["title"]
            msg.description = map["abstract"]
            // The decoded bitmap is recycled once compressed, because only the JPEG bytes are
            // kept.
            msg.thumbData = bmpToByteArray(result.toBitmap(), true)

            // 构造一个Req
            val req = SendMessageToWX.Req()
            req.message = msg

            // 调用api接口，发送数据到微信
            iWxApi.sendReq(req)
        }
    }

    //bitmap转化为byte数组
    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // Quality 30 trades image quality for a small thumbData payload.
        bmp.compress(Bitmap.CompressFormat.JPEG, 30, output)
        if (needRecycle) {
            // Recycling after compress is safe here because the pixels have already been written
            // into output.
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

    /**
     * 通过课程官网链接分享到微信
     * @param shareUrl 网页链接
     * @param name 网页标题
     * @param imageUrl 缩略图链接
     * @param shareType 0 分享给好友，其他值分享到朋友圈
     */
    suspend fun shareCourseHomeWeb(
        context: Context,
        shareUrl: String,
        name: String,
        imageUrl: String,
        shareType: Int = 0
    ) {
        val imageLoader = ImageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .allowHardware(false) //关闭硬件位图
            .build()
        // Unlike shareCourse, this requires the drawable to be a BitmapDrawable, otherwise the
        // cast throws.
        var result = (imageLoader.execute(request) as SuccessResult).drawable as BitmapDrawable

        // 初始化一个WXWebpageObject对象，填写网页的url
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = shareUrl

        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage()
        msg.mediaObject = webpageObject
        msg.title = name
        msg.description = "示例在线是示例专升本旗下在线学习平台"
        msg.thumbData = bmpToByteArray(result.bitmap, true)

        // 构造一个Req
        val req = SendMessageToWX.Req()
        req.message = msg
        // 调用api接口，发送数据到微信
        req.scene = if (shareType == 0) 0 else 1
        iWxApi.sendReq(req)
    }

    /**
     * 微信快速登录
     * @return 微信登录的Code
     */
    suspend fun wxLogin(): String {
        return suspendCoroutine {
            val req = SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The callback resumes the continuation once and then clears itself, so a later login
            // response cannot resume it a second time.
            cb = { code ->
                it.resume(code)
                cb = null
            }
            // The request is sent only after cb is installed, so the response cannot arrive before
            // a handler exists.
            iWxApi.sendReq(req)
        }
    }

    companion object {
        /**
         * Static state shared with WxEntryActivity. A second wxLogin call before the first
         * completes overwrites it, and the first call then never resumes.
         */
        internal var cb: ((code: String) -> Unit)? = null
    }
}
