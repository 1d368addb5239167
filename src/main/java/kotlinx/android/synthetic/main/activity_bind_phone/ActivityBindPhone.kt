// Generated from res/layout/activity_bind_phone.xml in the shape of the Kotlin Android Extensions plugin's synthetic
// properties (the plugin left Kotlin in 1.8): one view accessor per id, for activities and fragments.
@file:JvmName("ActivityBindPhoneKt")
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_bind_phone

import android.app.Activity
import androidx.fragment.app.Fragment
import com.melvario.moduleuser.R

val Activity.mBtBindPhone: android.widget.Button get() = findViewById(R.id.mBtBindPhone)
val Fragment.mBtBindPhone: android.widget.Button get() = requireView().findViewById(R.id.mBtBindPhone)

val Activity.mEtBindPhonePhone: android.widget.EditText get() = findViewById(R.id.mEtBindPhonePhone)
val Fragment.mEtBindPhonePhone: android.widget.EditText get() = requireView().findViewById(R.id.mEtBindPhonePhone)

val Activity.mEtBindPhoneVerifyCode: android.widget.EditText get() = findViewById(R.id.mEtBindPhoneVerifyCode)
val Fragment.mEtBindPhoneVerifyCode: android.widget.EditText get() = requireView().findViewById(R.id.mEtBindPhoneVerifyCode)

val Activity.mVbBindPhone: com.melvario.libbase.widget.VerifyButton get() = findViewById(R.id.mVbBindPhone)
val Fragment.mVbBindPhone: com.melvario.libbase.widget.VerifyButton get() = requireView().findViewById(R.id.mVbBindPhone)
