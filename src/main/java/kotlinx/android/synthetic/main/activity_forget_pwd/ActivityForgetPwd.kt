// Generated from res/layout/activity_forget_pwd.xml in the shape of the Kotlin Android Extensions plugin's synthetic
// properties (the plugin left Kotlin in 1.8): one view accessor per id, for activities and fragments.
@file:JvmName("ActivityForgetPwdKt")
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_forget_pwd

import android.app.Activity
import androidx.fragment.app.Fragment
import com.melvario.moduleuser.R

val Activity.mBtForgetPwdCommit: android.widget.Button get() = findViewById(R.id.mBtForgetPwdCommit)
val Fragment.mBtForgetPwdCommit: android.widget.Button get() = requireView().findViewById(R.id.mBtForgetPwdCommit)

val Activity.mEtForgetPwdNewPassword: android.widget.EditText get() = findViewById(R.id.mEtForgetPwdNewPassword)
val Fragment.mEtForgetPwdNewPassword: android.widget.EditText get() = requireView().findViewById(R.id.mEtForgetPwdNewPassword)

val Activity.mEtForgetPwdPhone: android.widget.EditText get() = findViewById(R.id.mEtForgetPwdPhone)
val Fragment.mEtForgetPwdPhone: android.widget.EditText get() = requireView().findViewById(R.id.mEtForgetPwdPhone)

val Activity.mEtForgetPwdReNewPassword: android.widget.EditText get() = findViewById(R.id.mEtForgetPwdReNewPassword)
val Fragment.mEtForgetPwdReNewPassword: android.widget.EditText get() = requireView().findViewById(R.id.mEtForgetPwdReNewPassword)

val Activity.mEtForgetPwdVerifyCode: android.widget.EditText get() = findViewById(R.id.mEtForgetPwdVerifyCode)
val Fragment.mEtForgetPwdVerifyCode: android.widget.EditText get() = requireView().findViewById(R.id.mEtForgetPwdVerifyCode)

val Activity.mVbForgetPwd: com.melvario.libbase.widget.VerifyButton get() = findViewById(R.id.mVbForgetPwd)
val Fragment.mVbForgetPwd: com.melvario.libbase.widget.VerifyButton get() = requireView().findViewById(R.id.mVbForgetPwd)
