// Generated from res/layout/activity_help_center.xml in the shape of the Kotlin Android Extensions plugin's synthetic
// properties (the plugin left Kotlin in 1.8): one view accessor per id, for activities and fragments.
@file:JvmName("ActivityHelpCenterKt")
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_help_center

import android.app.Activity
import androidx.fragment.app.Fragment
import com.melvario.moduleuser.R

val Activity.mRvHelpCenter: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRvHelpCenter)
val Fragment.mRvHelpCenter: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.mRvHelpCenter)
