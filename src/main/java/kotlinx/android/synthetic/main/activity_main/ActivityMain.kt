// Generated from res/layout/activity_main.xml in the shape of the Kotlin Android Extensions plugin's synthetic
// properties (the plugin left Kotlin in 1.8): one view accessor per id, for activities and fragments.
@file:JvmName("ActivityMainKt")
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import androidx.fragment.app.Fragment
import com.melvario.zhuanshengben.R

val Activity.mFlMain: android.widget.FrameLayout get() = findViewById(R.id.mFlMain)
val Fragment.mFlMain: android.widget.FrameLayout get() = requireView().findViewById(R.id.mFlMain)

val Activity.navi_menu_0: android.widget.TextView get() = findViewById(R.id.navi_menu_0)
val Fragment.navi_menu_0: android.widget.TextView get() = requireView().findViewById(R.id.navi_menu_0)

val Activity.navi_menu_1: android.widget.TextView get() = findViewById(R.id.navi_menu_1)
val Fragment.navi_menu_1: android.widget.TextView get() = requireView().findViewById(R.id.navi_menu_1)

val Activity.navi_menu_2: android.widget.TextView get() = findViewById(R.id.navi_menu_2)
val Fragment.navi_menu_2: android.widget.TextView get() = requireView().findViewById(R.id.navi_menu_2)

val Activity.navi_menu_3: android.widget.TextView get() = findViewById(R.id.navi_menu_3)
val Fragment.navi_menu_3: android.widget.TextView get() = requireView().findViewById(R.id.navi_menu_3)

val Activity.navi_menu_4: android.widget.TextView get() = findViewById(R.id.navi_menu_4)
val Fragment.navi_menu_4: android.widget.TextView get() = requireView().findViewById(R.id.navi_menu_4)

val Activity.navi_menu_5: android.widget.TextView get() = findViewById(R.id.navi_menu_5)
val Fragment.navi_menu_5: android.widget.TextView get() = requireView().findViewById(R.id.navi_menu_5)
