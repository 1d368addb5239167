/*
 * A centered popup that shows a scanned class's name, category and effect time, and hands that
 * class's id to a listener when the join button is tapped. setData must be called before the popup
 * is created, because onCreate reads dataMap only once to fill the bindings and wire the join
 * button.
 */
package com.solrebex.moduleuser.ui.mine

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.solrebex.libbase.binding.bind
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.DialogScanQrResultBinding

class ScanQrResultDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogScanQrResultBinding
    private var dataMap: Map<String, String>? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_scan_qr_result
    }

    override fun onCreate() {
        super.onCreate()
        binding = popupImplView.bind()
        // With no data set, the fields stay empty and only the close button responds.
        dataMap?.apply {
            binding.name = this["name"]
            binding.categoryName = this["categoryName"]
            binding.effectTime = this["effectTime"]

            binding.slJoinClass.throttleClick {
                // Throws if the map has no classId key; the listener is read at tap time, so it
                // may be set after onCreate.
                joinClassListener?.invoke(this@apply["classId"]!!)
                dismiss()
            }
        }

        binding.ivClose.throttleClick {
            dismiss()
        }
    }

    fun setData(map: Map<String, String>) {
        dataMap = map
    }

    private var joinClassListener: ((String) -> Unit)? = null

    fun joinClassListener(l: (String) -> Unit) {
        this.joinClassListener = l
    }
}
