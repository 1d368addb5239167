// Generated from res/layout/activity_account_bind_phones.xml in the shape of the Kotlin Android Extensions plugin's synthetic
// properties (the plugin left Kotlin in 1.8): one view accessor per id, for activities and fragments.
@file:JvmName("ActivityAccountBindPhonesKt")
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_account_bind_phones

import android.app.Activity
import androidx.fragment.app.Fragment
import com.melvario.moduleuser.R

val Activity.mBtAccountBindPhone: android.widget.Button get() = findViewById(R.id.mBtAccountBindPhone)
val Fragment.mBtAccountBindPhone: android.widget.Button get() = requireView().findViewById(R.id.mBtAccountBindPhone)

val Activity.mEtAccountBindPhonePhone: android.widget.EditText get() = findViewById(R.id.mEtAccountBindPhonePhone)
val Fragment.mEtAccountBindPhonePhone: android.widget.EditText get() = requireView().findViewById(R.id.mEtAccountBindPhonePhone)

val Activity.mEtAccountBindPhoneVerifyCode: android.widget.EditText get() = findViewById(R.id.mEtAccountBindPhoneVerifyCode)
val Fragment.mEtAccountBindPhoneVerifyCode: android.widget.EditText get() = requireView().findViewById(R.id.mEtAccountBindPhoneVerifyCode)

val Activity.mVbAccountBindPhone: com.melvario.libbase.widget.VerifyButton get() = findViewById(R.id.mVbAccountBindPhone)
val Fragment.mVbAccountBindPhone: com.melvario.libbase.widget.VerifyButton get() = requireView().findViewById(R.id.mVbAccountBindPhone)
