/*
 * Opens the QR scan screen once camera permission is granted, otherwise shows a toast; the scan
 * result comes back through the fragment's scanQrResult launcher.
 */
package com.solrebex.moduleuser.ui.mine

import android.content.Intent
import com.drake.tooltip.toast
import com.solrebex.libbaseprovider.ui.QRCodeScanActivity
import com.solrebex.libbaseprovider.utils.SelectPictureUtil

suspend fun MineFragment.startQrScan() {
    if (SelectPictureUtil.reqCameraPermission(requireActivity(), "扫描二维码")) {
        scanQrResult.launch(Intent(requireActivity(), QRCodeScanActivity::class.java))
    } else {
        toast("请到设置里开通相机权限")
    }
}
