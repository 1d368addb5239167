/*
 * Reads a QR code either live from the camera or from a gallery picture. Both paths stop analysis
 * and return the decoded text to the caller under CameraScan.SCAN_RESULT with RESULT_OK, then
 * finish. The parent class runs camera analysis with the analyzer from createAnalyzer and reports
 * hits to onScanResultCallback.
 */
package com.solrebex.libbaseprovider.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View

import com.drake.net.utils.scopeLife
import com.drake.tooltip.toast
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.analyze.QRCodeAnalyzer
import com.king.zxing.util.CodeUtils
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.utils.GlideEngine
import com.solrebex.libbase.utils.PictureCompressEngine
import com.solrebex.libbase.utils.UriToFileEngine
import com.solrebex.libbaseprovider.R
import com.solrebex.libbaseprovider.utils.SelectPictureUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * 二维码扫描页面
 */
@AndroidEntryPoint
class QRCodeScanActivity : Hilt_QRCodeScanActivity() {

    @Inject
    lateinit var glideEngine: GlideEngine

    @Inject
    lateinit var pictureCompressEngine: PictureCompressEngine

    @Inject
    lateinit var uriToFileEngine: UriToFileEngine

    override fun initUI() {
        super.initUI()

        // The permission request and picker are suspend calls, so they run in a coroutine tied to
        // this activity's lifecycle.
        findViewById<View>(R.id.iv_select_picture).throttleClick {
            scopeLife {
                if (!SelectPictureUtil.reqPicturePermission(this@QRCodeScanActivity, "选择二维码照片")) {
                    toast("请到设置里开通相册权限")
                } else {
                    val choosePicture = SelectPictureUtil.picture(this@QRCodeScanActivity, 1)
                    // A null or empty pick leaves the scanner open with no message, and only the
                    // first path is decoded.
                    if (!choosePicture.isNullOrEmpty()) {
                        val result = CodeUtils.parseQRCode(BitmapFactory.decodeFile(choosePicture[0]))
                        if (result == null) {
                            toast("图中不包含二维码")
                        } else {
                            // Analysis stops first so a camera frame cannot deliver a second
                            // result before finish.
                            cameraScan.setAnalyzeImage(false)
                            val intent = Intent()
                            // This is the same extra key as in onScanResultCallback, so callers
                            // read the result identically whichever way it was found.
                            intent.putExtra(CameraScan.SCAN_RESULT, result)
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_qr_code_scan

    override fun createAnalyzer(): Analyzer<Result> = QRCodeAnalyzer()

    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        cameraScan.setAnalyzeImage(false)
        val intent = Intent()
        // Only the decoded text of the ZXing Result is returned.
        intent.putExtra(CameraScan.SCAN_RESULT, result.result.text)
        setResult(RESULT_OK, intent)
        finish()
    }
}
