/*
 * Centered popup that shows consent text about the privacy policy and user agreement, with both
 * bracketed titles in the text made tappable. onCreate binds the layout, fills the text, attaches
 * a ClickableSpan to each title and wires the cancel and OK buttons. Each tap forwards to a
 * callback stored through one of the chainable setters. The callbacks are read when a tap happens,
 * so setting them any time before that tap works. A callback left unset makes its tap do nothing.
 */
package com.melvario.zhuanshengben.ui.splash

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.lxj.xpopup.core.CenterPopupView
import com.melvario.zhuanshengben.R
import com.melvario.zhuanshengben.databinding.DialogAgreementBinding
import com.solrebex.libbase.exts.doClick

/**
 * 协议的弹窗
 */
class AgreementDialog (context: Context) : CenterPopupView(context) {

    private var cancelClickListener:(()->Unit)? = null
    private var okClickListener:(()->Unit)? = null
    private var privateClickListener:(()->Unit)? = null
    private var userClickListener:(()->Unit)? = null


    override fun onCreate() {
        super.onCreate()
        // If binding yields null, the whole block is skipped and no text or click handling is set
        // up.
        DataBindingUtil.bind<DialogAgreementBinding>( popupImplView )?.run {
            val content ="感谢您选择本APP!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，尤其是:1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; 2. 约定我们的限制责任、免责条款; 3.其他以颜色或加粗进行标识的重要条款。如您对以上协议有任何疑问，可通过人工客服或0000-0000000与我们联系。您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!"
            tvAgreementContent.text = content
            val spannableString = SpannableStringBuilder()
            spannableString.append(content)
            // The first 《 opens 《隐私政策》; the span covers that title including its brackets, which
            // is 6 characters from indexOfF.
            val indexOfF: Int = content.indexOf(("《"))
            spannableString.setSpan( object : ClickableSpan(){
                override fun onClick(widget: View) {
                    privateClickListener?.invoke()
                }
            }, indexOfF, indexOfF+"《隐私政策》".length, 0)
            // lastIndexOf finds 《用户协议》 only because it is the last bracketed title in the text;
            // adding another 《 after it would move this span.
            val indexOfE: Int = content.lastIndexOf(("《"))
            spannableString.setSpan( object :ClickableSpan(){
                override fun onClick(widget: View) {
                    userClickListener?.invoke()
                }
            }, indexOfE, indexOfE+"《用户协议》".length, 0)
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
            tvAgreementContent.movementMethod = LinkMovementMethod.getInstance()
            // BufferType.SPANNABLE keeps the spans attached when the text is set.
            tvAgreementContent.setText(spannableString, TextView.BufferType.SPANNABLE)

            tvCancel.doClick {
                cancelClickListener?.invoke()
            }
            tvOk.doClick {
                okClickListener?.invoke()
            }
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_agreement
    }

    fun setCancelClickListener(l:(()->Unit)): AgreementDialog {
        cancelClickListener = l
        return this
    }

    fun setOkClickListener(l:(()->Unit)): AgreementDialog {
        okClickListener = l
        return this
    }

    fun setPrivateClickListener(l:(()->Unit)): AgreementDialog {
        privateClickListener = l
        return this
    }

    fun setUserClickListener(l:(()->Unit)): AgreementDialog {
        userClickListener = l
        return this
    }
}
