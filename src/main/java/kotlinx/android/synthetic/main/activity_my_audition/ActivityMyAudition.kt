// Generated from res/layout/activity_my_audition.xml in the shape of the Kotlin Android Extensions plugin's synthetic
// properties (the plugin left Kotlin in 1.8): one view accessor per id, for activities and fragments.
@file:JvmName("ActivityMyAuditionKt")
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_my_audition

import android.app.Activity
import androidx.fragment.app.Fragment
import com.melvario.moduleuser.R

val Activity.mBtAuditionExchange: android.widget.Button get() = findViewById(R.id.mBtAuditionExchange)
val Fragment.mBtAuditionExchange: android.widget.Button get() = requireView().findViewById(R.id.mBtAuditionExchange)

val Activity.mEtMyAudition: android.widget.EditText get() = findViewById(R.id.mEtMyAudition)
val Fragment.mEtMyAudition: android.widget.EditText get() = requireView().findViewById(R.id.mEtMyAudition)
