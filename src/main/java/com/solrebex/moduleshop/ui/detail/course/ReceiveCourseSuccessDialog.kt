/*
 * Shows a centered popup built from the receive-course-success layout, whose slOk view closes the
 * popup when tapped.
 */
package com.solrebex.moduleshop.ui.detail.course

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.solrebex.libbase.binding.bind
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.moduleshop.R
import com.solrebex.moduleshop.databinding.DialogReceiveCourseSuccessBinding

class ReceiveCourseSuccessDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_receive_course_success

    override fun onCreate() {
        super.onCreate()
        // Binds the generated view binding to the popup's inflated content view so that slOk can
        // be reached.
        val binding: DialogReceiveCourseSuccessBinding = popupImplView.bind()
        binding.slOk.throttleClick {
            dismiss()
        }
    }
}
