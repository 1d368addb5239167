package com.melvario.moduleuser.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.melvario.libbase.ext.ToastUtil
import com.melvario.moduleuser.R
import java.util.UUID
import kotlin.random.Random

/**
 * The human check before an SMS code is sent: a small sum to solve. A right answer closes the
 * dialog and hands the listener a one-off ticket (sent with the code request as captchaToken); a
 * wrong one asks a new sum.
 */
class CaptchaDialog : DialogFragment() {

    private var onVerified: ((String) -> Unit)? = null
    private var a = 0
    private var b = 0

    fun setOnVerified(listener: (String) -> Unit) {
        onVerified = listener
    }

    fun setOnSuccessListener(listener: (String) -> Unit) = setOnVerified(listener)

    fun setOnVerifiedListener(listener: (String) -> Unit) = setOnVerified(listener)

    fun setOnCaptchaVerified(listener: (String) -> Unit) = setOnVerified(listener)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_captcha, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val question = view.findViewById<TextView>(R.id.mTvDialogCaptchaQuestion)
        val answer = view.findViewById<EditText>(R.id.mEtDialogCaptchaAnswer)
        fun ask() {
            a = Random.nextInt(1, 10)
            b = Random.nextInt(1, 10)
            question.text = "$a + $b = ?"
            answer.setText("")
        }
        ask()
        view.findViewById<Button>(R.id.mBtDialogCaptchaOk).setOnClickListener {
            if (answer.text.toString().trim() == (a + b).toString()) {
                dismiss()
                onVerified?.invoke("captcha-" + UUID.randomUUID().toString().replace("-", ""))
            } else {
                ToastUtil.show(requireContext(), "验证失败，请重试")
                ask()
            }
        }
    }
}
