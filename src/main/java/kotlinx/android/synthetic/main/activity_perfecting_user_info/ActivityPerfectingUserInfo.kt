// Generated from res/layout/activity_perfecting_user_info.xml in the shape of the Kotlin Android Extensions plugin's synthetic
// properties (the plugin left Kotlin in 1.8): one view accessor per id, for activities and fragments.
@file:JvmName("ActivityPerfectingUserInfoKt")
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_perfecting_user_info

import android.app.Activity
import androidx.fragment.app.Fragment
import com.melvario.moduleuser.R

val Activity.mBtPerfectionCommit: android.widget.Button get() = findViewById(R.id.mBtPerfectionCommit)
val Fragment.mBtPerfectionCommit: android.widget.Button get() = requireView().findViewById(R.id.mBtPerfectionCommit)

val Activity.mEtPerfectionName: android.widget.EditText get() = findViewById(R.id.mEtPerfectionName)
val Fragment.mEtPerfectionName: android.widget.EditText get() = requireView().findViewById(R.id.mEtPerfectionName)

val Activity.mEtPerfectionQQWx: android.widget.EditText get() = findViewById(R.id.mEtPerfectionQQWx)
val Fragment.mEtPerfectionQQWx: android.widget.EditText get() = requireView().findViewById(R.id.mEtPerfectionQQWx)

val Activity.mEtPerfectionSchool: android.widget.EditText get() = findViewById(R.id.mEtPerfectionSchool)
val Fragment.mEtPerfectionSchool: android.widget.EditText get() = requireView().findViewById(R.id.mEtPerfectionSchool)

val Activity.mEtPerfectionSpecialty: android.widget.EditText get() = findViewById(R.id.mEtPerfectionSpecialty)
val Fragment.mEtPerfectionSpecialty: android.widget.EditText get() = requireView().findViewById(R.id.mEtPerfectionSpecialty)

val Activity.mEtPerfectionYear: android.widget.EditText get() = findViewById(R.id.mEtPerfectionYear)
val Fragment.mEtPerfectionYear: android.widget.EditText get() = requireView().findViewById(R.id.mEtPerfectionYear)
