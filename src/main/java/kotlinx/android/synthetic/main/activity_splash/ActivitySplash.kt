// Generated from res/layout/activity_splash.xml in the shape of the Kotlin Android Extensions plugin's synthetic
// properties (the plugin left Kotlin in 1.8): one view accessor per id, for activities and fragments.
@file:JvmName("ActivitySplashKt")
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_splash

import android.app.Activity
import androidx.fragment.app.Fragment
import com.melvario.zhuanshengben.R

val Activity.mTvSplashJump: android.widget.TextView get() = findViewById(R.id.mTvSplashJump)
val Fragment.mTvSplashJump: android.widget.TextView get() = requireView().findViewById(R.id.mTvSplashJump)
