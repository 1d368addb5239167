/*
 * A full-screen popup that shows one study point item and lets the user dial its phone number. The
 * item must be passed to setData before the popup is created, because onCreate assigns it to the
 * binding's model. The call icon first checks the call permission and shows a hint popup while
 * asking for it. It then opens the dialer with the item's number, or shows a toast if the
 * permission is refused.
 */
package com.solrebex.modulehome.ui.study_point

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.drake.statusbar.statusPadding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.permissionx.guolindev.PermissionX
import com.solrebex.libbase.binding.bind
import com.solrebex.libbase.exts.showToast
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbaseprovider.widget.PermissionHintPopupView
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.DialogStudyPointDetailBinding
import com.solrebex.modulehome.model.StudyPoint

class StudyPointDetailDialog(context: Context) : FullScreenPopupView(context) {

    private lateinit var binding: DialogStudyPointDetailBinding

    private var data: StudyPoint.StudyPointItem? = null

    fun setData(d: StudyPoint.StudyPointItem) = apply { data = d }

    override fun getImplLayoutId(): Int = R.layout.dialog_study_point_detail

    override fun onCreate() {
        super.onCreate()
        popupImplView.statusPadding()
        binding = bind(popupImplView)
        binding.headerBar.setBackClickMethod {
            dismiss()
            true
        }
        binding.ivCall.throttleClick {
            // Declared outside the check so the request callback can dismiss the hint whether or
            // not it was shown.
            var permissionHintPopupView: BasePopupView? = null

            // 申请电话权限
            if (!PermissionX.isGranted(it.context, Manifest.permission.CALL_PHONE)) {
                permissionHintPopupView = XPopup.Builder(it.context)
                    .autoDismiss(false)
                    .isCenterHorizontal(true)
                    .asCustom(
                        PermissionHintPopupView(it.context)
                            .setPermissionHint("需要电话权限联系老师")
                    ).show()
            }

            // The cast requires the view's context to be a FragmentActivity, which
            // PermissionX.init takes; any other context type throws here.
            val fragmentActivity = it.context as FragmentActivity
            PermissionX.init(fragmentActivity)
                .permissions(Manifest.permission.CALL_PHONE)
                .request { allGranted, _, _ ->
                    permissionHintPopupView?.dismiss()
                    if (allGranted) {
                        // ACTION_DIAL opens the dialer with the number filled in rather than
                        // placing the call; a null item puts the text null after the tel prefix.
                        val intent = Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse(
                                "tel:${data?.tel}"
                            )
                        )
                        it.context.startActivity(intent)
                    } else {
                        showToast("请开启电话权限")
                    }
                }
        }
        binding.model = data
    }
}
