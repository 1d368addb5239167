// Generated from res/layout/dialog_audition_success.xml in the shape of the Kotlin Android Extensions plugin's synthetic
// properties (the plugin left Kotlin in 1.8): one view accessor per id, for activities and fragments.
@file:JvmName("DialogAuditionSuccessKt")
@file:Suppress("unused")

package kotlinx.android.synthetic.main.dialog_audition_success

import android.app.Activity
import androidx.fragment.app.Fragment
import com.melvario.moduleuser.R

val Activity.mBtDialogAuditionSuccess: android.widget.Button get() = findViewById(R.id.mBtDialogAuditionSuccess)
val Fragment.mBtDialogAuditionSuccess: android.widget.Button get() = requireView().findViewById(R.id.mBtDialogAuditionSuccess)

val Activity.mIvDialogAuditionSuccessClose: android.widget.ImageView get() = findViewById(R.id.mIvDialogAuditionSuccessClose)
val Fragment.mIvDialogAuditionSuccessClose: android.widget.ImageView get() = requireView().findViewById(R.id.mIvDialogAuditionSuccessClose)

val Activity.mTvDialogAuditionCourseName: android.widget.TextView get() = findViewById(R.id.mTvDialogAuditionCourseName)
val Fragment.mTvDialogAuditionCourseName: android.widget.TextView get() = requireView().findViewById(R.id.mTvDialogAuditionCourseName)
